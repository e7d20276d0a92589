/*
 * Observes LiveData for a VELVOVEXFragmentForLecturer held as owner. Kind 0 is a loading Boolean:
 * true calls b() on skeletonRecyclerView, and false calls c() and reveals the header. Kind 1 sets
 * the header title. Kind 2 switches between the recycler list and the empty message, and replaces
 * the adapter's items when the list has entries. Any other kind throws NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.milestone.result.adapter.VelvoVexAdapter;

import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXFragmentForLecturer;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VelvoVexFragmentObserver<T> implements Observer<T> {
    public final int kind;
    /**
     * Cast to VELVOVEXFragmentForLecturer on every use, so another owner type fails with
     * ClassCastException on the first value.
     */
    public final Object owner;

    public VelvoVexFragmentObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i == 0) {
            // True calls b() and false calls c(); an unset skeletonRecyclerView throws
            // UninitializedPropertyAccessException either way.
            if (((Boolean) t).booleanValue()) {
                o0.d.a.a skeletonRecyclerView = ((VELVOVEXFragmentForLecturer) this.owner).skeletonRecyclerView;
                if (skeletonRecyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
                skeletonRecyclerView.b();
            } else {
                o0.d.a.a skeletonRecyclerView = ((VELVOVEXFragmentForLecturer) this.owner).skeletonRecyclerView;
                if (skeletonRecyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
                skeletonRecyclerView.c();
                // The header becomes visible only after loading ends, and nothing here hides it
                // again when loading restarts.
                View constraintLayoutHeader = ((VELVOVEXFragmentForLecturer) this.owner).constraintLayoutHeader;
                if (constraintLayoutHeader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutHeader");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(constraintLayoutHeader, "$this$visible");
                constraintLayoutHeader.setVisibility(0);
            }
        } else if (i == 1) {
            String title = (String) t;
            TextView textViewTitleHeader = ((VELVOVEXFragmentForLecturer) this.owner).textViewTitleHeader;
            if (textViewTitleHeader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewTitleHeader");
                throw null;
            }
            // A null title clears the header text instead of failing.
            textViewTitleHeader.setText(title);
        } else if (i == 2) {
            boolean isEmpty = false;
            Collection collection = (List) t;
            // Null and empty lists are treated the same way: the recycler is hidden and the empty
            // message is shown.
            if (collection == null || collection.isEmpty()) {
                isEmpty = true;
            }
            if (isEmpty) {
                View recyclerView = ((VELVOVEXFragmentForLecturer) this.owner).recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(recyclerView, "$this$gone");
                recyclerView.setVisibility(8);
                View textViewEmpty = ((VELVOVEXFragmentForLecturer) this.owner).textViewEmpty;
                if (textViewEmpty == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(textViewEmpty, "$this$visible");
                textViewEmpty.setVisibility(0);
                // Returns without touching the adapter, so items from the previous non-empty list
                // remain in it while it is hidden.
                return;
            }
            View recyclerView = ((VELVOVEXFragmentForLecturer) this.owner).recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(recyclerView, "$this$visible");
            recyclerView.setVisibility(0);
            View textViewEmpty = ((VELVOVEXFragmentForLecturer) this.owner).textViewEmpty;
            if (textViewEmpty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(textViewEmpty, "$this$gone");
            textViewEmpty.setVisibility(8);
            VelvoVexAdapter adapter = ((VELVOVEXFragmentForLecturer) this.owner).adapter;
            // requireNonNull throws NullPointerException if the fragment has no adapter, after the
            // visibility changes have already been applied.
            Objects.requireNonNull(adapter);
            Intrinsics.checkParameterIsNotNull(collection, "newItem");
            // Clear then addAll replaces the items, so a list of three entries leaves exactly
            // three rows, and notifyDataSetChanged redraws them all.
            adapter.items.clear();
            adapter.items.addAll(collection);
            adapter.notifyDataSetChanged();
        } else {
            throw null;
        }
    }
}
