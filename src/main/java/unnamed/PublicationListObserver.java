/*
 * Feeds a PublicationListFragment from two LiveData streams. Type 0 expects a Boolean and calls
 * b() on skeletonRecyclerView for true and c() for false. Type 1 expects the publication list. A
 * non-empty list replaces the adapter's items, while a null or empty one clears them and shows a
 * message. Any other type throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import k3.publication.list.PublicationListAdapter;
import cyrivan.itdivision.features.student.publication.view.PublicationListFragment;

import java.util.List;
import java.util.Objects;

public final class PublicationListObserver<T> implements Observer<T> {
    // Selects which observed value this instance handles.
    public final int type;
    /**
     * PublicationListFragment, cast on every call, so any other object gives a ClassCastException.
     */
    public final Object target;

    public PublicationListObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.type;
        boolean hasData = true;
        if (i != 0) {
            if (i == 1) {
                List list = (List) t;
                // A null list counts as empty. In that case the adapter is cleared and a
                // message is shown.
                if (list == null || list.isEmpty()) {
                    hasData = false;
                }
                if (!hasData) {
                    PublicationListAdapter emptyAdapter = ((PublicationListFragment) this.target).adapter;
                    // In the empty case a null adapter is skipped, but the message is still shown.
                    if (emptyAdapter != null) {
                        emptyAdapter.items.clear();
                        emptyAdapter.notifyDataSetChanged();
                    }
                    ((PublicationListFragment) this.target).showMessage("Publication is empty");
                    return;
                }
                PublicationListAdapter publicationListAdapter = ((PublicationListFragment) this.target).adapter;
                // In the filled case a null adapter throws a NullPointerException instead of being
                // skipped, so the two cases treat an unset adapter differently.
                Objects.requireNonNull(publicationListAdapter);
                Intrinsics.checkNotNullParameter(list, "data");
                // Clearing and then adding refills the adapter's items in place.
                publicationListAdapter.items.clear();
                publicationListAdapter.items.addAll(list);
                publicationListAdapter.notifyDataSetChanged();
            } else {
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            // A null Boolean throws a NullPointerException on unboxing in the condition above.
            o0.d.a.a skeletonLoader = ((PublicationListFragment) this.target).skeletonRecyclerView;
            if (skeletonLoader != null) {
                skeletonLoader.b();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        } else {
            o0.d.a.a skeletonLoader2 = ((PublicationListFragment) this.target).skeletonRecyclerView;
            if (skeletonLoader2 != null) {
                skeletonLoader2.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        }
    }
}
