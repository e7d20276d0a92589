/*
 * Observes LiveData on behalf of a GRADCERListActivity held as owner, and kind chooses the branch.
 * Kind 0 takes a Boolean and calls b() on the activity's loader when it is true. Kind 1 takes a
 * List, switches between the list and the empty message, then calls c() on the loader. Any other
 * kind throws NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import milestone.gradcer.adapter.GradCerListAdapter;

import cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer.GRADCERListActivity;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GradCerListObserver<T> implements Observer<T> {
    /**
     * Set once in the constructor; it picks the branch in onChanged, where only 0 and 1 are
     * handled.
     */
    public final int kind;
    /**
     * Cast to GRADCERListActivity on every use, so any other owner type fails with
     * ClassCastException when a value arrives.
     */
    public final Object owner;

    public GradCerListObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        boolean isEmpty = false;
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            Collection collection = (List) t;
            // A null list counts as empty, so a null value shows the empty message instead of
            // failing.
            if (collection == null || collection.isEmpty()) {
                isEmpty = true;
            }
            if (isEmpty) {
                View recyclerView = ((GRADCERListActivity) this.owner).recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(recyclerView, "$this$gone");
                recyclerView.setVisibility(8);
                View textViewEmpty = ((GRADCERListActivity) this.owner).textViewEmpty;
                if (textViewEmpty == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(textViewEmpty, "$this$visible");
                textViewEmpty.setVisibility(0);
                // Both the empty path and the filled path end with the loader's c(), so kind 1
                // runs it after updating the views either way.
                GRADCERListActivity.getLoader((GRADCERListActivity) this.owner).c();
                return;
            }
            View recyclerView = ((GRADCERListActivity) this.owner).recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(recyclerView, "$this$visible");
            recyclerView.setVisibility(0);
            View textViewEmpty = ((GRADCERListActivity) this.owner).textViewEmpty;
            if (textViewEmpty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(textViewEmpty, "$this$gone");
            textViewEmpty.setVisibility(8);
            GradCerListAdapter adapter = ((GRADCERListActivity) this.owner).adapter;
            Objects.requireNonNull(adapter);
            Intrinsics.checkParameterIsNotNull(collection, "newItem");
            // Clearing before addAll replaces the adapter's contents instead of appending, and
            // notifyDataSetChanged then redraws every row; for a three-item list the adapter holds
            // exactly those three items afterward.
            adapter.gradCers.clear();
            adapter.gradCers.addAll(collection);
            adapter.notifyDataSetChanged();
            GRADCERListActivity.getLoader((GRADCERListActivity) this.owner).c();
        } else if (((Boolean) t).booleanValue()) {
            GRADCERListActivity.getLoader((GRADCERListActivity) this.owner).b();
        }
    }
}
