package unnamed;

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
    public final Object owner;

    public PrileriaListObserver(int i, Object obj) {
        this.id = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // Set to 1 and cleared only for a non-null, non-empty list, so a null list is treated the
        // same as an empty one.
        int empty = 1;
        int id = this.id;
        if (id != 0) {
            if (id == 1) {
                List list = (List) t;
                if (list != null && !list.isEmpty()) {
                    empty = 0;
                }
                // Empty case shows the empty view and hides the list but leaves the adapter's
                // items untouched.
                if (empty != 0) {
                    View emptyView = ((PRILERIAListActivity) this.owner).textViewEmpty;
                    if (emptyView != null) {
                        t3.o.c.h.f(emptyView, "$this$visible");
                        emptyView.setVisibility(0);
                        View listView = ((PRILERIAListActivity) this.owner).recyclerView;
                        if (listView != null) {
                            t3.o.c.h.f(listView, "$this$gone");
                            listView.setVisibility(8);
                            return;
                        }
                        t3.o.c.h.l("recyclerView");
                        throw null;
                    }
                    t3.o.c.h.l("textViewEmpty");
                    throw null;
                }
                // The adapter's items are replaced as a whole, not merged. requireNonNull throws
                // if dataAdapter is still unset.
                PRILERIAListAdapter adapter = ((PRILERIAListActivity) this.owner).dataAdapter;
                Objects.requireNonNull(adapter);
                t3.o.c.h.f(list, "newItem");
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
                View emptyView = ((PRILERIAListActivity) this.owner).textViewEmpty;
                if (emptyView != null) {
                    t3.o.c.h.f(emptyView, "$this$gone");
                    emptyView.setVisibility(8);
                    View listView = ((PRILERIAListActivity) this.owner).recyclerView;
                    if (listView != null) {
                        t3.o.c.h.f(listView, "$this$visible");
                        listView.setVisibility(0);
                    } else {
                        t3.o.c.h.l("recyclerView");
                        throw null;
                    }
                } else {
                    t3.o.c.h.l("textViewEmpty");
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
                t3.o.c.h.l("skeletonRecyclerView");
                throw null;
            }
        } else {
            o0.d.a.a skeleton = ((PRILERIAListActivity) this.owner).skeletonRecyclerView;
            if (skeleton != null) {
                skeleton.c();
            } else {
                t3.o.c.h.l("skeletonRecyclerView");
                throw null;
            }
        }
    }
}
