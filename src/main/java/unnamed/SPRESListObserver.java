/*
 * Updates SPRESListActivity from two observed values. Type 0 takes a loading Boolean and calls b()
 * on the skeleton for true or c() for false. Type 1 takes the result list and switches between the
 * list view and the empty text, refilling the adapter only when there are items. Any other type
 * throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import researchresult.adapter.ResultAdapter;
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESListActivity;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class SPRESListObserver<T> implements Observer<T> {
    // 0 handles the loading state, 1 the loaded list.
    public final int type;
    public final Object owner;

    public SPRESListObserver(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.type;
        // Starts true and is cleared only by a non-null, non-empty list, so a null list is handled
        // the same as an empty one.
        boolean isEmpty = true;
        if (i == 0) {
            if (!((Boolean) t).booleanValue()) {
                // Both loading branches read skeletonRecyclerView directly, so an unset field
                // throws UninitializedPropertyAccessException rather than skipping the call.
                if (((SPRESListActivity) this.owner).skeletonRecyclerView != null) {
                    ((SPRESListActivity) this.owner).skeletonRecyclerView.c();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            } else if (((SPRESListActivity) this.owner).skeletonRecyclerView != null) {
                ((SPRESListActivity) this.owner).skeletonRecyclerView.b();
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
            // Empty or null list: the list view is hidden and the empty text shown, and the
            // adapter keeps its earlier items.
            if (isEmpty) {
                View recyclerView = ((SPRESListActivity) this.owner).recyclerView;
                if (recyclerView != null) {
                    Intrinsics.checkNotNullParameter(recyclerView, "$this$gone");
                    recyclerView.setVisibility(8);
                    View textViewEmpty = ((SPRESListActivity) this.owner).textViewEmpty;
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
            // Both views are switched before the adapter is touched, so an unset view field throws
            // before the adapter changes.
            View recyclerView = ((SPRESListActivity) this.owner).recyclerView;
            if (recyclerView != null) {
                Intrinsics.checkNotNullParameter(recyclerView, "$this$visible");
                recyclerView.setVisibility(0);
                View textViewEmpty = ((SPRESListActivity) this.owner).textViewEmpty;
                if (textViewEmpty != null) {
                    Intrinsics.checkNotNullParameter(textViewEmpty, "$this$gone");
                    textViewEmpty.setVisibility(8);
                    ResultAdapter adapter = ((SPRESListActivity) this.owner).adapter;
                    // There is no lateinit check on the adapter, so a null adapter throws
                    // NullPointerException after both views have been switched.
                    Objects.requireNonNull(adapter);
                    Intrinsics.checkNotNullParameter(collection, "newItem");
                    // Full replacement: for a list of 5 results, the adapter ends with exactly
                    // those 5, whatever it held before.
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
