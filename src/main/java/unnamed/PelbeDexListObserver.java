/*
 * Observer for PELBEDEXListActivity that handles a loading flag and a list of PELBEDEXListModel.
 * Mode 0 calls b() on the skeleton for true only. Mode 1 shows the empty text and the action view
 * when the list is null or empty. Otherwise it uses the first item's status to show or hide the
 * result and action views, replaces the adapter's models and swaps the empty text for the recycler
 * view. Both list outcomes end by calling c() on the skeleton.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.lifecycle.Observer;

import milestone.pelbedex.adapter.PelbeDexListAdapter;
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXListModel;
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXListActivity;
import app.util.view.ViewUtils;

import java.util.List;
import java.util.Objects;

/**
 * Mode 0 takes a Boolean and mode 1 a List of PELBEDEXListModel. Any other mode throws
 * NullPointerException.
 */
public final class PelbeDexListObserver<T> implements Observer<T> {
    // 0: skeleton loading, 1: requirement list
    public final int mode;
    /**
     * Cast to PELBEDEXListActivity on each use. View fields read here must be set, or
     * UninitializedPropertyAccessException is thrown.
     */
    public final Object activity;

    @Override
    public final void onChanged(T t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                List list = (List) t;
                // A null list is handled like an empty one, so observers get the empty state
                // rather than an exception.
                if (list == null || list.isEmpty()) {
                    View textView = ((PELBEDEXListActivity) this.activity).textViewEmpty;
                    if (textView != null) {
                        Intrinsics.checkNotNullParameter(textView, "$this$visible");
                        textView.setVisibility(0);
                        // In the empty state the action view is shown, and the result view is left
                        // as it was.
                        ViewUtils.show(PELBEDEXListActivity.getActionView((PELBEDEXListActivity) this.activity));
                        View recyclerView = ((PELBEDEXListActivity) this.activity).recyclerView;
                        if (recyclerView != null) {
                            Intrinsics.checkNotNullParameter(recyclerView, "$this$gone");
                            recyclerView.setVisibility(8);
                            PELBEDEXListActivity.getSkeleton((PELBEDEXListActivity) this.activity).c();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                // The status of the element returned by CollectionsKt.first(list) decides the views for the
                // whole list.
                String status = ((PELBEDEXListModel) CollectionsKt.first(list)).getStatus();
                // Matching ignores case. "Completed" shows the result and hides the action,
                // "Waiting" hides both, and anything else (for example "Rejected") hides the
                // result and shows the action.
                if (StringsKt.equals(status, "Completed", true)) {
                    ViewUtils.show(PELBEDEXListActivity.getResultView((PELBEDEXListActivity) this.activity));
                    ViewUtils.gone(PELBEDEXListActivity.getActionView((PELBEDEXListActivity) this.activity));
                } else if (StringsKt.equals(status, "Waiting", true)) {
                    ViewUtils.gone(PELBEDEXListActivity.getResultView((PELBEDEXListActivity) this.activity));
                    ViewUtils.gone(PELBEDEXListActivity.getActionView((PELBEDEXListActivity) this.activity));
                } else {
                    ViewUtils.gone(PELBEDEXListActivity.getResultView((PELBEDEXListActivity) this.activity));
                    ViewUtils.show(PELBEDEXListActivity.getActionView((PELBEDEXListActivity) this.activity));
                }
                PelbeDexListAdapter pelbeDexListAdapter = ((PELBEDEXListActivity) this.activity).adapter;
                // A null adapter throws NullPointerException after the status views have already
                // changed.
                Objects.requireNonNull(pelbeDexListAdapter);
                Intrinsics.checkNotNullParameter(list, "data");
                // Clearing first makes each emission replace the models.
                pelbeDexListAdapter.models.clear();
                pelbeDexListAdapter.models.addAll(list);
                pelbeDexListAdapter.notifyDataSetChanged();
                // The views shown and hidden here are the reverse of the empty case.
                View textView2 = ((PELBEDEXListActivity) this.activity).textViewEmpty;
                if (textView2 != null) {
                    Intrinsics.checkNotNullParameter(textView2, "$this$gone");
                    textView2.setVisibility(8);
                    View recyclerView2 = ((PELBEDEXListActivity) this.activity).recyclerView;
                    if (recyclerView2 != null) {
                        Intrinsics.checkNotNullParameter(recyclerView2, "$this$visible");
                        recyclerView2.setVisibility(0);
                        // The skeleton is handled the same way in both cases, after the views are
                        // set.
                        PELBEDEXListActivity.getSkeleton((PELBEDEXListActivity) this.activity).c();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                throw null;
            }
            throw null;
        } else if ((Boolean) t) {
            PELBEDEXListActivity.getSkeleton((PELBEDEXListActivity) this.activity).b();
        }
    }

    public PelbeDexListObserver(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }
}
