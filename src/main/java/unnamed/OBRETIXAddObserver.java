/*
 * Routes LiveData values into an OBRETIXAddActivity, one instance per stream, chosen by type.
 * Types 3 and 4 share the activity's adapter. Type 3 replaces its whole items list, while type 4
 * overwrites one row at the activity's selectedPosition, so a type 4 value needs an earlier list
 * long enough to hold that index. Types 0 to 2 only toggle the loading dialog, call methods on
 * skeletonRecyclerView or finish the activity. Each branch casts t without checking it, so a value
 * of the wrong kind gives a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import app.student.researchresult.ui.RequirementDataAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.Data;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXAddActivity;

import java.util.List;

/**
 * Observer for OBRETIXAddActivity, one instance per stream. Type 0 and 2 expect a Boolean for the
 * sending dialog and for finishing, type 1 a Boolean for the skeleton, type 3 a List and type 4 a
 * single Data item. Other type values throw a NullPointerException.
 */
public final class OBRETIXAddObserver<T> implements Observer<T> {
    // Selects which observed value this instance handles.
    public final int type;
    /**
     * The OBRETIXAddActivity that each branch reads from and writes to. It is cast again on every
     * call.
     */
    public final Object target;

    public OBRETIXAddObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                // Unboxing means a null Boolean throws a NullPointerException here. true calls b()
                // on skeletonRecyclerView and false calls c().
                if (((Boolean) t).booleanValue()) {
                    o0.d.a.a skeletonLoader = ((OBRETIXAddActivity) this.target).skeletonRecyclerView;
                    if (skeletonLoader != null) {
                        skeletonLoader.b();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                        throw null;
                    }
                } else {
                    o0.d.a.a skeletonLoader2 = ((OBRETIXAddActivity) this.target).skeletonRecyclerView;
                    if (skeletonLoader2 != null) {
                        skeletonLoader2.c();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                        throw null;
                    }
                }
            } else if (i == 2) {
                // Only true finishes the activity. false does nothing.
                if (((Boolean) t).booleanValue()) {
                    ((OBRETIXAddActivity) this.target).finish();
                }
            } else if (i == 3) {
                List list = (List) t;
                RequirementDataAdapter requirementAdapter = ((OBRETIXAddActivity) this.target).adapter;
                if (requirementAdapter != null) {
                    Intrinsics.checkNotNullParameter(list, "data");
                    // Clearing and then adding refills the adapter's own items list, so it ends up
                    // holding exactly the new elements. An empty list leaves no rows.
                    requirementAdapter.items.clear();
                    requirementAdapter.items.addAll(list);
                    requirementAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else if (i == 4) {
                Data data = (Data) t;
                RequirementDataAdapter requirementAdapter2 = ((OBRETIXAddActivity) this.target).adapter;
                if (requirementAdapter2 != null) {
                    int position = ((OBRETIXAddActivity) this.target).selectedPosition;
                    Intrinsics.checkNotNullParameter(data, "data");
                    // List.set throws IndexOutOfBoundsException unless selectedPosition is below
                    // the current item count. For example, position 3 with 3 items throws. The
                    // whole adapter is then refreshed, not one row.
                    requirementAdapter2.items.set(position, data);
                    requirementAdapter2.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } else {
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            ((OBRETIXAddActivity) this.target).showLoading(R.layout.progress_loading, R.id.textView_title_progress_loading, "Sending Requirements . . .");
        } else {
            ((OBRETIXAddActivity) this.target).hideLoading();
        }
    }
}
