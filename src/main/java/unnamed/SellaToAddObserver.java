/*
 * Observes LiveData for a SELLATOAddActivity held as owner, and kind chooses among five branches.
 * Kinds 0 to 2 take Booleans: 0 shows or hides a progress view titled for sending requirements, 1
 * calls b() or c() on skeletonRecyclerView, and 2 finishes the activity on true. Kind 3 takes the
 * full requirement list. Kind 4 takes a single Data that replaces the row at the activity's
 * selectedPosition, so it relies on selectedPosition pointing at the edited row. Any other kind
 * throws NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import app.milestone.requirement2.DataAdapter;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.Data;
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOAddActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SellaToAddObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public SellaToAddObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i == 0) {
            if (((Boolean) t).booleanValue()) {
                ((SELLATOAddActivity) this.owner).showProgress(R.layout.progress_loading, R.id.textView_title_progress_loading, "Sending Requirements . . .");
            } else {
                ((SELLATOAddActivity) this.owner).hideProgress();
            }
        } else if (i == 1) {
            if (((Boolean) t).booleanValue()) {
                o0.d.a.a skeletonRecyclerView = ((SELLATOAddActivity) this.owner).skeletonRecyclerView;
                if (skeletonRecyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
                skeletonRecyclerView.b();
            } else {
                o0.d.a.a skeletonRecyclerView = ((SELLATOAddActivity) this.owner).skeletonRecyclerView;
                if (skeletonRecyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
                skeletonRecyclerView.c();
            }
        } else if (i == 2) {
            // False is ignored, so the screen closes only when the value is true.
            if (((Boolean) t).booleanValue()) {
                ((SELLATOAddActivity) this.owner).finish();
            }
        } else if (i == 3) {
            List list = (List) t;
            // A null list throws NullPointerException here. An empty list only hides the send
            // button and leaves the adapter untouched, so rows from an earlier non-empty list stay
            // in the adapter.
            if (list.isEmpty()) {
                View buttonSendRequirements = ((SELLATOAddActivity) this.owner).buttonSendRequirements;
                if (buttonSendRequirements == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonSendRequirements");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(buttonSendRequirements, "$this$gone");
                buttonSendRequirements.setVisibility(8);
            } else {
                View buttonSendRequirements = ((SELLATOAddActivity) this.owner).buttonSendRequirements;
                if (buttonSendRequirements == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonSendRequirements");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(buttonSendRequirements, "$this$visible");
                buttonSendRequirements.setVisibility(0);
                DataAdapter adapter = ((SELLATOAddActivity) this.owner).adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(list, "data");
                // Clearing first makes this a full replacement; a list of four Data items leaves
                // exactly four rows.
                adapter.dataList.clear();
                adapter.dataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else if (i == 4) {
            Data data = (Data) t;
            SELLATOAddActivity activity = (SELLATOAddActivity) this.owner;
            DataAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int position = activity.selectedPosition;
            Intrinsics.checkParameterIsNotNull(data, "data");
            // set replaces in place and needs 0 <= selectedPosition < size. With five rows and
            // selectedPosition 2 the third row is replaced, while 5 or -1 throws
            // IndexOutOfBoundsException before notifyDataSetChanged.
            adapter.dataList.set(position, data);
            adapter.notifyDataSetChanged();
        } else {
            throw null;
        }
    }
}
