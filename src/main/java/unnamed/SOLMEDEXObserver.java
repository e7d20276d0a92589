/*
 * Applies observed values to SOLMEDEXAddActivity. Type 0 shows or dismisses the loading dialog
 * with fixed text. Type 1 calls b() or c() on the skeleton. Type 2 finishes the activity. Type 3
 * shows or hides the send button and refills the adapter. Type 4 replaces one row with a new Data.
 * Type 4 writes to whatever index selectedPosition holds when the value arrives, so that field
 * must already point at the row being changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import app.milestone.requirement.DataAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.Data;
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXAddActivity;

import java.util.List;

/**
 * Observer for SOLMEDEXAddActivity. Types 0 to 4 pick the branch, and any other value throws
 * NullPointerException.
 */
public final class SOLMEDEXObserver<T> implements Observer<T> {
    // Selects which observed value of the requirement screen this instance handles.
    public final int type;
    public final Object owner;

    public SOLMEDEXObserver(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        List list;
        int i = this.type;
        if (i == 0) {
            if (!((Boolean) t).booleanValue()) {
                ((SOLMEDEXAddActivity) this.owner).dismissLoadingDialog();
            } else {
                ((SOLMEDEXAddActivity) this.owner).showLoadingDialog(R.layout.progress_loading, R.id.textView_title_progress_loading, "Sending Requirements . . .");
            }
        } else if (i == 1) {
            // false calls c() and true calls b() on the skeleton. Either way, an unset skeleton
            // field throws UninitializedPropertyAccessException.
            if (!((Boolean) t).booleanValue()) {
                o0.d.a.a skeletonRecyclerView = ((SOLMEDEXAddActivity) this.owner).skeletonRecyclerView;
                if (skeletonRecyclerView != null) {
                    skeletonRecyclerView.c();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
            } else {
                o0.d.a.a skeletonRecyclerView = ((SOLMEDEXAddActivity) this.owner).skeletonRecyclerView;
                if (skeletonRecyclerView != null) {
                    skeletonRecyclerView.b();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
            }
        } else if (i == 2) {
            // Only true finishes the activity; false is ignored.
            if (((Boolean) t).booleanValue()) {
                ((SOLMEDEXAddActivity) this.owner).finish();
            }
        } else if (i == 3) {
            list = (List) t;
            // An empty list hides the send button (8 is View.GONE) and returns without touching
            // the adapter, so the rows shown before stay in it.
            if (list.isEmpty()) {
                View buttonSendRequirements = ((SOLMEDEXAddActivity) this.owner).buttonSendRequirements;
                if (buttonSendRequirements != null) {
                    Intrinsics.checkNotNullParameter(buttonSendRequirements, "$this$gone");
                    buttonSendRequirements.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("buttonSendRequirements");
                throw null;
            }
            View buttonSendRequirements = ((SOLMEDEXAddActivity) this.owner).buttonSendRequirements;
            if (buttonSendRequirements != null) {
                Intrinsics.checkNotNullParameter(buttonSendRequirements, "$this$visible");
                buttonSendRequirements.setVisibility(0);
                // The button is made visible before the adapter is checked, so an unset adapter
                // throws after the button is already shown.
                DataAdapter adapter = ((SOLMEDEXAddActivity) this.owner).adapter;
                if (adapter != null) {
                    Intrinsics.checkNotNullParameter(list, "data");
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("buttonSendRequirements");
            throw null;
        } else if (i == 4) {
            Data data = (Data) t;
            DataAdapter adapter = ((SOLMEDEXAddActivity) this.owner).adapter;
            if (adapter != null) {
                // set replaces an existing row rather than adding one, so selectedPosition must be
                // an index already in items. With 3 rows, the valid values are 0 to 2.
                int selectedPosition = ((SOLMEDEXAddActivity) this.owner).selectedPosition;
                Intrinsics.checkNotNullParameter(data, "data");
                adapter.items.set(selectedPosition, data);
                // The whole list is redrawn even though only one row changed.
                adapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            throw null;
        }
    }
}
