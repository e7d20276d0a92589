/*
 * Keeps the SOLMEDEX request list screen in step with its view model. The loading kind only calls
 * b() on the skeleton when the flag is true and never undoes it; every path of the list kind ends
 * by calling c(). A null or empty list shows the empty text and the add button and hides the list.
 * A non-empty list sets the completed layout and the add button from the first item's status,
 * replaces the adapter's items and swaps the empty text for the list.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import app.milestone.requirement.SolmeDexListAdapter;

import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXListModel;
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXListActivity;

import app.util.view.ViewUtils;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Kind 0 observes a Boolean loading flag and kind 1 the list of SOLMEDEXListModel requests.
 */
public final class SOLMEDEXListObserver<T> implements Observer<T> {
    public final int kind;
    public final Object activity;

    public SOLMEDEXListObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T v) {
        switch (this.kind) {
            case 0: {
                // A false flag does nothing here; c() on the skeleton is called only from the list
                // kind below.
                if ((((Boolean) v).booleanValue())) {
                    SOLMEDEXListActivity.getSkeleton((SOLMEDEXListActivity) this.activity).b();
                }
                return;
            }
            case 1: {
                List list = (List) v;
                // Null counts as empty, so a cleared value shows the empty state instead of
                // failing.
                if (list == null || list.isEmpty()) {
                    View textViewEmpty = ((SOLMEDEXListActivity) this.activity).textViewEmpty;
                    if (textViewEmpty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                        throw null;
                    }

                    Intrinsics.checkParameterIsNotNull(textViewEmpty, "$this$visible");
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, which matches the visible
                    // and gone labels in the checks.
                    textViewEmpty.setVisibility(0);
                    ViewUtils.setVisible(SOLMEDEXListActivity.getAddButton((SOLMEDEXListActivity) this.activity));
                    View recyclerView = ((SOLMEDEXListActivity) this.activity).recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Intrinsics.checkParameterIsNotNull(recyclerView, "$this$gone");
                    recyclerView.setVisibility(8);
                    SOLMEDEXListActivity.getSkeleton((SOLMEDEXListActivity) this.activity).c();
                    return;
                }

                // The status of the latest request (the list comes newest first) decides which
                // actions are shown
                String status = ((SOLMEDEXListModel) CollectionsKt.first(list)).getStatus();
                // The empty case returned above, so first() cannot fail. The match ignores case, so
                // "completed" also matches, and a null status falls to the last branch.
                if (StringsKt.equals(status, "Completed", true)) {
                    ViewUtils.setVisible(SOLMEDEXListActivity.getCompletedLayout((SOLMEDEXListActivity) this.activity));
                    ViewUtils.setGone(SOLMEDEXListActivity.getAddButton((SOLMEDEXListActivity) this.activity));
                }
                else if (StringsKt.equals(status, "Waiting", true)) {
                    ViewUtils.setGone(SOLMEDEXListActivity.getCompletedLayout((SOLMEDEXListActivity) this.activity));
                    ViewUtils.setGone(SOLMEDEXListActivity.getAddButton((SOLMEDEXListActivity) this.activity));
                }
                else {
                    ViewUtils.setGone(SOLMEDEXListActivity.getCompletedLayout((SOLMEDEXListActivity) this.activity));
                    ViewUtils.setVisible(SOLMEDEXListActivity.getAddButton((SOLMEDEXListActivity) this.activity));
                }

                SolmeDexListAdapter adapter = ((SOLMEDEXListActivity) this.activity).adapter;
                // A null adapter fails here with a NullPointerException before its items are
                // touched.
                Objects.requireNonNull(adapter);
                Intrinsics.checkParameterIsNotNull(list, "data");
                // The adapter's list is refilled in place rather than swapped, and
                // notifyDataSetChanged rebinds all rows.
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
                View textViewEmpty = ((SOLMEDEXListActivity) this.activity).textViewEmpty;
                if (textViewEmpty == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(textViewEmpty, "$this$gone");
                // The views switch only after the adapter holds the new data, and c() on the
                // skeleton runs last on this path, as it does on the empty one.
                textViewEmpty.setVisibility(8);
                View recyclerView = ((SOLMEDEXListActivity) this.activity).recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(recyclerView, "$this$visible");
                recyclerView.setVisibility(0);
                SOLMEDEXListActivity.getSkeleton((SOLMEDEXListActivity) this.activity).c();
                return;
            }
            default:
                throw null;
        }
    }
}
