/*
 * Drives an OBRETIXListActivity from two LiveData streams. Type 0 only calls b() on the skeleton
 * when the value is true. Type 1 picks between an empty state and a filled list, and calls c() on
 * the skeleton in both cases. In the filled case the first element's status sets the completed and
 * add buttons, then the adapter is refilled and the recycler view replaces textViewEmpty. The
 * skeleton and buttons are reached through static getters on the activity, while the views and the
 * adapter are read as fields.
 */
package unnamed;

import app.util.view.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.lifecycle.Observer;

import app.student.researchresult.ui.OBRETIXListAdapter;
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXListModel;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXListActivity;

import java.util.List;
import java.util.Objects;

/**
 * Observer for OBRETIXListActivity. Type 0 gets a Boolean loading flag and type 1 the requirement
 * list. Other values throw a NullPointerException.
 */
public final class OBRETIXListObserver<T> implements Observer<T> {
    // Selects which observed value this instance handles.
    public final int type;
    /**
     * OBRETIXListActivity, cast on each access, so any other object gives a ClassCastException.
     */
    public final Object target;

    public OBRETIXListObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.type;
        // Starts true and is cleared only when a non-null, non-empty list arrives, so a null list
        // and an empty list take the same path.
        boolean isEmpty = true;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else {
                List list = (List) t;
                if (list != null && !list.isEmpty()) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    View textView = ((OBRETIXListActivity) this.target).textViewEmpty;
                    if (textView != null) {
                        // This throws only on null, which the check above has already excluded. 0
                        // is View.VISIBLE.
                        Intrinsics.checkNotNullParameter(textView, "$this$visible");
                        textView.setVisibility(0);
                        // The empty state shows the add button but leaves the completed button as
                        // it was.
                        ViewUtils.setVisible(OBRETIXListActivity.getAddButton((OBRETIXListActivity) this.target));
                        View recyclerView = ((OBRETIXListActivity) this.target).recyclerView;
                        if (recyclerView != null) {
                            Intrinsics.checkNotNullParameter(recyclerView, "$this$gone");
                            // 8 is View.GONE. c() is called on the skeleton only after both views
                            // have been set.
                            recyclerView.setVisibility(8);
                            OBRETIXListActivity.getSkeleton((OBRETIXListActivity) this.target).c();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                // The buttons depend only on the status of the element CollectionsKt.first takes from the
                // list. "Completed" runs R on completed and z on add, and "Waiting" runs z on
                // both. Any other status runs R only on add, the same as the empty case.
                String status = ((OBRETIXListModel) CollectionsKt.first(list)).getStatus();
                // Case is ignored, so "completed" also matches. A null status matches neither
                // string and falls to the last branch.
                if (StringsKt.equals(status, "Completed", true)) {
                    ViewUtils.setVisible(OBRETIXListActivity.getCompletedButton((OBRETIXListActivity) this.target));
                    ViewUtils.setGone(OBRETIXListActivity.getAddButton((OBRETIXListActivity) this.target));
                } else if (StringsKt.equals(status, "Waiting", true)) {
                    ViewUtils.setGone(OBRETIXListActivity.getCompletedButton((OBRETIXListActivity) this.target));
                    ViewUtils.setGone(OBRETIXListActivity.getAddButton((OBRETIXListActivity) this.target));
                } else {
                    ViewUtils.setGone(OBRETIXListActivity.getCompletedButton((OBRETIXListActivity) this.target));
                    ViewUtils.setVisible(OBRETIXListActivity.getAddButton((OBRETIXListActivity) this.target));
                }
                // An unset adapter throws through requireNonNull, while the view fields below go
                // through Intrinsics.throwUninitializedPropertyAccessException instead.
                OBRETIXListAdapter obreTixListAdapter = ((OBRETIXListActivity) this.target).adapter;
                Objects.requireNonNull(obreTixListAdapter);
                Intrinsics.checkNotNullParameter(list, "data");
                // Clearing and then adding refills the adapter's items in place with the new
                // list's elements.
                obreTixListAdapter.items.clear();
                obreTixListAdapter.items.addAll(list);
                obreTixListAdapter.notifyDataSetChanged();
                View textView2 = ((OBRETIXListActivity) this.target).textViewEmpty;
                if (textView2 != null) {
                    Intrinsics.checkNotNullParameter(textView2, "$this$gone");
                    // The list takes the place of the empty text, the reverse of what the empty
                    // branch does.
                    textView2.setVisibility(8);
                    View recyclerView2 = ((OBRETIXListActivity) this.target).recyclerView;
                    if (recyclerView2 != null) {
                        Intrinsics.checkNotNullParameter(recyclerView2, "$this$visible");
                        recyclerView2.setVisibility(0);
                        OBRETIXListActivity.getSkeleton((OBRETIXListActivity) this.target).c();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            // A false value does nothing here. Calling c() on the skeleton is left to the list
            // branch.
            OBRETIXListActivity.getSkeleton((OBRETIXListActivity) this.target).b();
        }
    }
}
