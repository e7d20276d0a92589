/*
 * Mirrors OBRETIXAddObserver for a PELBEDEXAddActivity, using that package's
 * RequirementDataAdapter and grad_req Data. The only difference is type 3, which also switches
 * buttonSendRequirements. An empty list hides the button and returns without touching the adapter,
 * so rows from an earlier non-empty list stay in place. A non-empty list shows the button and
 * replaces the adapter's contents. Type 4 then overwrites the row at selectedPosition within those
 * contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import milestone.pelbedex.adapter.RequirementDataAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.Data;
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXAddActivity;

import java.util.List;

/**
 * Same type layout as OBRETIXAddObserver: 0 drives the sending dialog, 1 the skeleton, 2 finishing,
 * 3 the requirement list and 4 one updated row. Other values throw a NullPointerException.
 */
public final class PELBEDEXAddObserver<T> implements Observer<T> {
    // Selects which observed value this instance handles.
    public final int type;
    /**
     * PELBEDEXAddActivity, cast on every call, so any other object gives a ClassCastException.
     */
    public final Object target;

    public PELBEDEXAddObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                // A null Boolean throws a NullPointerException on unboxing. true calls b() on
                // skeletonRecyclerView and false calls c().
                if (((Boolean) t).booleanValue()) {
                    o0.d.a.a skeletonLoader = ((PELBEDEXAddActivity) this.target).skeletonRecyclerView;
                    if (skeletonLoader != null) {
                        skeletonLoader.b();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                        throw null;
                    }
                } else {
                    o0.d.a.a skeletonLoader2 = ((PELBEDEXAddActivity) this.target).skeletonRecyclerView;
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
                    ((PELBEDEXAddActivity) this.target).finish();
                }
            } else if (i == 3) {
                List list = (List) t;
                // There is no null check, so a null list throws a NullPointerException here.
                if (list.isEmpty()) {
                    View view = ((PELBEDEXAddActivity) this.target).buttonSendRequirements;
                    if (view != null) {
                        Intrinsics.checkNotNullParameter(view, "$this$gone");
                        // 8 is View.GONE. The adapter is not cleared, so it keeps the items from
                        // any earlier list.
                        view.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("buttonSendRequirements");
                    throw null;
                }
                View view2 = ((PELBEDEXAddActivity) this.target).buttonSendRequirements;
                // The button is made visible before the adapter is refilled. If adapter is unset,
                // the button stays visible and Intrinsics.throwUninitializedPropertyAccessException is called before null is thrown.
                if (view2 != null) {
                    Intrinsics.checkNotNullParameter(view2, "$this$visible");
                    view2.setVisibility(0);
                    RequirementDataAdapter requirementAdapter = ((PELBEDEXAddActivity) this.target).adapter;
                    if (requirementAdapter != null) {
                        Intrinsics.checkNotNullParameter(list, "data");
                        // Clearing and then adding replaces the items in place, so the adapter
                        // holds exactly the new elements.
                        requirementAdapter.items.clear();
                        requirementAdapter.items.addAll(list);
                        requirementAdapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("buttonSendRequirements");
                throw null;
            } else if (i == 4) {
                Data data = (Data) t;
                RequirementDataAdapter requirementAdapter2 = ((PELBEDEXAddActivity) this.target).adapter;
                if (requirementAdapter2 != null) {
                    int position = ((PELBEDEXAddActivity) this.target).selectedPosition;
                    Intrinsics.checkNotNullParameter(data, "data");
                    // Throws IndexOutOfBoundsException unless 0 <= selectedPosition < item count.
                    // For example, selectedPosition 2 needs at least 3 items from an earlier type
                    // 3 value.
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
            ((PELBEDEXAddActivity) this.target).showLoading(R.layout.progress_loading, R.id.textView_title_progress_loading, "Sending Requirements . . .");
        } else {
            ((PELBEDEXAddActivity) this.target).hideLoading();
        }
    }
}
