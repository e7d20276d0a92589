/*
 * Drives the result list screen of VELVOVEXListActivity from a loading flag and a list of results.
 * Type 0 calls b() on the skeleton while the flag is true and c() once it is false. Type 1 shows
 * either the recycler view with a refilled adapter or the empty text. The views and skeleton are
 * lateinit fields that throw UninitializedPropertyAccessException when read unset, while the
 * adapter is checked with Objects.requireNonNull.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import app.milestone.result.adapter.VelvoVexAdapter;
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXListActivity;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Observer for VELVOVEXListActivity. The type picks the branch, and any value other than 0 or 1
 * throws NullPointerException.
 */
public final class VELVOVEXListObserver<T> implements Observer<T> {
    // 0 handles the loading state, 1 the loaded list.
    public final int type;
    public final Object owner;

    public VELVOVEXListObserver(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.type;
        // Stays true unless the value is a non-null, non-empty list, so null and empty lists take
        // the same path.
        boolean isEmpty = true;
        if (i == 0) {
            if (!((Boolean) t).booleanValue()) {
                // Each loading branch reads the skeleton field itself, so an unset field throws
                // instead of the call being skipped.
                if (((VELVOVEXListActivity) this.owner).skeletonRecyclerView != null) {
                    ((VELVOVEXListActivity) this.owner).skeletonRecyclerView.c();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            } else if (((VELVOVEXListActivity) this.owner).skeletonRecyclerView != null) {
                ((VELVOVEXListActivity) this.owner).skeletonRecyclerView.b();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        } else if (i == 1) {
            Collection collection = (List) t;
            if (collection != null) {
                if (!collection.isEmpty()) {
                    isEmpty = false;
                }
            }
            // Empty path: the recycler view is hidden (8 is View.GONE) and the empty text shown.
            // The adapter is not touched and keeps its earlier rows.
            if (isEmpty) {
                View recyclerView = ((VELVOVEXListActivity) this.owner).recyclerView;
                if (recyclerView != null) {
                    Intrinsics.checkNotNullParameter(recyclerView, "$this$gone");
                    recyclerView.setVisibility(8);
                    View textViewEmpty = ((VELVOVEXListActivity) this.owner).textViewEmpty;
                    if (textViewEmpty != null) {
                        Intrinsics.checkNotNullParameter(textViewEmpty, "$this$visible");
                        textViewEmpty.setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            // The views are switched before the adapter is read, so an unset view field throws
            // while the adapter still holds its old rows.
            View recyclerView = ((VELVOVEXListActivity) this.owner).recyclerView;
            if (recyclerView != null) {
                Intrinsics.checkNotNullParameter(recyclerView, "$this$visible");
                recyclerView.setVisibility(0);
                View textViewEmpty = ((VELVOVEXListActivity) this.owner).textViewEmpty;
                if (textViewEmpty != null) {
                    Intrinsics.checkNotNullParameter(textViewEmpty, "$this$gone");
                    textViewEmpty.setVisibility(8);
                    VelvoVexAdapter adapter = ((VELVOVEXListActivity) this.owner).adapter;
                    // A null adapter throws NullPointerException here, after the recycler view is
                    // already visible and the empty text hidden.
                    Objects.requireNonNull(adapter);
                    Intrinsics.checkNotNullParameter(collection, "newItem");
                    // clear and addAll replace every row: a list of 3 results leaves exactly 3
                    // rows, then notifyDataSetChanged redraws them.
                    adapter.items.clear();
                    adapter.items.addAll(collection);
                    adapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        } else {
            throw null;
        }
    }
}
