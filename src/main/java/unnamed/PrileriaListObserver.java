/*
 * Drives the PRILERIA list screen from two observed values. A Boolean loading flag calls b() or
 * c() on the activity's skeletonRecyclerView. A List either replaces the adapter's items and shows
 * the list, or, when null or empty, shows the empty text and hides the list. The whole item list
 * is replaced on each update rather than appended.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import app.milestone.researchresultexam.adapter.PRILERIAListAdapter;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIAListActivity;

import java.util.List;
import java.util.Objects;

/**
 * Relays one LiveData to PRILERIAListActivity; id picks the branch. Any id other than 0 or 1 throws
 * NullPointerException on the first change.
 */
public final class PrileriaListObserver<T> implements Observer<T> {
    // 0: loading state, 1: list data
    public final int id;
    /**
     * Cast to PRILERIAListActivity on each change; its lateinit views must be assigned before the
     * first value arrives, or the observer throws UninitializedPropertyAccessException.
     */
    public final Object owner;

    public PrileriaListObserver(int i, Object obj) {
        this.id = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // empty starts at 1 and drops to 0 only for a non-null, non-empty list, so a null list
        // counts as empty instead of failing.
        int empty = 1;
        int id = this.id;
        if (id != 0) {
            if (id == 1) {
                List list = (List) t;
                if (list != null && !list.isEmpty()) {
                    empty = 0;
                }
                // On the empty path the adapter is left untouched, so rows from an earlier
                // non-empty value stay in it while the list view is hidden.
                if (empty != 0) {
                    View emptyView = ((PRILERIAListActivity) this.owner).textViewEmpty;
                    if (emptyView != null) {
                        Intrinsics.checkNotNullParameter(emptyView, "$this$visible");
                        emptyView.setVisibility(0);
                        View listView = ((PRILERIAListActivity) this.owner).recyclerView;
                        if (listView != null) {
                            Intrinsics.checkNotNullParameter(listView, "$this$gone");
                            listView.setVisibility(8);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                // Example: a list of 3 items clears the old items, adds the 3, then
                // notifyDataSetChanged redraws the list.
                PRILERIAListAdapter adapter = ((PRILERIAListActivity) this.owner).dataAdapter;
                Objects.requireNonNull(adapter);
                // list cannot be null here, because the empty check above has already returned for
                // null.
                Intrinsics.checkNotNullParameter(list, "newItem");
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
                View emptyView = ((PRILERIAListActivity) this.owner).textViewEmpty;
                if (emptyView != null) {
                    Intrinsics.checkNotNullParameter(emptyView, "$this$gone");
                    emptyView.setVisibility(8);
                    View listView = ((PRILERIAListActivity) this.owner).recyclerView;
                    if (listView != null) {
                        Intrinsics.checkNotNullParameter(listView, "$this$visible");
                        listView.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
            } else {
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            o0.d.a.a skeleton = ((PRILERIAListActivity) this.owner).skeletonRecyclerView;
            if (skeleton != null) {
                skeleton.b();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        } else {
            o0.d.a.a skeleton = ((PRILERIAListActivity) this.owner).skeletonRecyclerView;
            if (skeleton != null) {
                skeleton.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        }
    }
}
