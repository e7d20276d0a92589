/*
 * A LiveData observer for the lecturer's publication list, with the kind fixed at construction.
 * Kind 0 takes a Boolean and calls b() on skeletonRecyclerView when it is true and c() when it is
 * false. Kind 1 takes a list and puts it into the adapter in place of its current items.
 */
package unnamed;

import androidx.lifecycle.Observer;

import k3.publication.list.PublicationListAdapter;

import cyrivan.itdivision.features.student.publication.view.forlecturer.PublicationListActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PublicationListObserver2<T> implements Observer<T> {
    public final int kind;
    public final Object activity;

    public PublicationListObserver2(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T v) {
        switch (this.kind) {
            case 0: {
                if ((((Boolean) v).booleanValue())) {
                    o0.d.a.a skeleton = ((PublicationListActivity) this.activity).skeletonRecyclerView;
                    if (skeleton != null) {
                        skeleton.b();
                        return;
                    }

                    // A skeletonRecyclerView that was never assigned reaches this lateinit check,
                    // which throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
                o0.d.a.a skeleton = ((PublicationListActivity) this.activity).skeletonRecyclerView;
                if (skeleton != null) {
                    skeleton.c();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
            case 1: {
                PublicationListAdapter adapter = ((PublicationListActivity) this.activity).adapter;
                Intrinsics.checkExpressionValueIsNotNull((List) v, "it");
                Objects.requireNonNull(adapter);
                Intrinsics.checkParameterIsNotNull((List) v, "data");
                // Clearing and then adding all items replaces the contents in place, so an empty
                // list empties the adapter. notifyDataSetChanged then rebinds every row, since no
                // finer change is reported.
                adapter.items.clear();
                adapter.items.addAll((List) v);
                adapter.notifyDataSetChanged();
                return;
            }
            default:
                throw null;
        }
    }
}
