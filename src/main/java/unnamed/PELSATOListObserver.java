/*
 * Updates a PELSATOListActivity from one of two observed streams, chosen by kind. A true loading
 * flag shows the activity's loading dialog. A null or empty list shows the empty text and the
 * request view and hides the list. A non-empty list fills the adapter, shows the list and sets the
 * completed and request views from the first entry's status. The dialog is dismissed only on the
 * list path, after the views are set.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.lifecycle.Observer;

import app.student.milestone.pelsato.adapter.PelsaToAdapter;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOListModel;
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOListActivity;

import java.util.List;
import java.util.Objects;

import app.util.view.ViewUtils;

/**
 * The kind picks the payload. 0 expects a Boolean loading flag and 1 a List of PELSATOListModel.
 * The activity must be an PELSATOListActivity.
 */
public final class PELSATOListObserver<T> implements Observer<T> {
    /**
     * Any value other than 0 or 1 ends at the bare throw below, which is a NullPointerException.
     */
    public final int kind;

    public final Object activity;

    public PELSATOListObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * LiveData calls this with each new value; the branch is fixed by kind at construction, so one
     * instance serves one stream type.
     */
    @Override
    public final void onChanged(T t) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                List list = (List) t;
                if (list != null && !list.isEmpty()) {
                    // The status of the first entry decides which actions are offered
                    String status = ((PELSATOListModel) CollectionsKt.first(list)).getStatus();
                    // The comparison ignores case, so "completed" or "COMPLETED" also shows the
                    // completed view and hides the request view.
                    if (StringsKt.equals(status, "Completed", true)) {
                        ViewUtils.setVisible(PELSATOListActivity.getCompletedView((PELSATOListActivity) this.activity));
                        ViewUtils.setGone(PELSATOListActivity.getRequestView((PELSATOListActivity) this.activity));
                    } else if (StringsKt.equals(status, "Waiting", true)) {
                        // A waiting entry hides both views; any other status, including null,
                        // falls to the last branch and shows the request view.
                        ViewUtils.setGone(PELSATOListActivity.getCompletedView((PELSATOListActivity) this.activity));
                        ViewUtils.setGone(PELSATOListActivity.getRequestView((PELSATOListActivity) this.activity));
                    } else {
                        ViewUtils.setGone(PELSATOListActivity.getCompletedView((PELSATOListActivity) this.activity));
                        ViewUtils.setVisible(PELSATOListActivity.getRequestView((PELSATOListActivity) this.activity));
                    }
                    // Objects.requireNonNull throws if the activity has no adapter yet, before the
                    // list is touched.
                    PelsaToAdapter adapter = ((PELSATOListActivity) this.activity).adapter;
                    Objects.requireNonNull(adapter);
                    // The adapter's items are replaced in full rather than merged, and
                    // notifyDataSetChanged redraws every row.
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                    View textViewEmpty = ((PELSATOListActivity) this.activity).textViewEmpty;
                    // If textViewEmpty or recyclerView is not yet assigned,
                    // UninitializedPropertyAccessException is thrown and the loading dialog stays
                    // open.
                    if (textViewEmpty != null) {
                        textViewEmpty.setVisibility(View.GONE);
                        View recyclerView = ((PELSATOListActivity) this.activity).recyclerView;
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                            PELSATOListActivity.getLoadingDialog((PELSATOListActivity) this.activity).dismiss();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else {
                    // The empty case offers the request view whatever status an earlier list had.
                    View textViewEmpty = ((PELSATOListActivity) this.activity).textViewEmpty;
                    if (textViewEmpty != null) {
                        textViewEmpty.setVisibility(View.VISIBLE);
                        ViewUtils.setVisible(PELSATOListActivity.getRequestView((PELSATOListActivity) this.activity));
                        View recyclerView = ((PELSATOListActivity) this.activity).recyclerView;
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                            PELSATOListActivity.getLoadingDialog((PELSATOListActivity) this.activity).dismiss();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                throw null;
            }
            throw null;
        } else if (((Boolean) t).booleanValue()) {
            // A false flag does nothing here; only the list branch dismisses the dialog.
            PELSATOListActivity.getLoadingDialog((PELSATOListActivity) this.activity).show();
        }
    }
}
