/*
 * Drives CounsellingFragment's list screen from two LiveData streams, picked by kind. Kind 0
 * reveals the skeleton placeholder while loading. Kind 1 takes the loaded list, switches between
 * the empty-state layout and the RecyclerView, refills the adapter, and hides the skeleton in both
 * outcomes. A false loading flag does nothing; the skeleton is hidden only by a list arriving.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.consultation.view.counselling.CounsellingFragment;
import app.consultation.adapter.CounsellingAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class CounsellingListObserver<T> implements Observer<T> {
    /**
     * Selects which branch of onChanged runs: 0 for the loading flag, 1 for the list.
     */
    public final int kind;
    /**
     * The CounsellingFragment whose views are updated; it is cast on every use.
     */
    public final Object target;

    public CounsellingListObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        View recyclerView;
        switch (this.kind) {
            case 0:
                if (((Boolean) t).booleanValue()) {
                    ((CounsellingFragment) this.target).getSkeletonRecyclerView().show();
                    return;
                }
                return;
            case 1:
                List list = (List) t;
                // i is 1 for a null or empty list and 0 otherwise: null keeps 1, [] keeps 1, and
                // [x] sets it to 0.
                int i = 1;
                if (list != null) {
                    if (!list.isEmpty()) {
                        i = 0;
                    }
                }
                if (i != 0) {
                    // Empty case: show the empty layout, hide the RecyclerView and fill the
                    // message from R.string.empty_advisory. Each view field is checked in that
                    // order, and the first missing one throws UninitializedPropertyAccessException
                    // after the earlier visibility changes have already been applied.
                    View constraintLayoutEmpty = ((CounsellingFragment) this.target).constraintLayoutEmptyList;
                    if (constraintLayoutEmpty != null) {
                        constraintLayoutEmpty.setVisibility(0);
                        constraintLayoutEmpty = ((CounsellingFragment) this.target).recyclerView;
                        if (constraintLayoutEmpty != null) {
                            constraintLayoutEmpty.setVisibility(8);
                            TextView textViewEmptyList = ((CounsellingFragment) this.target).textViewEmptyList;
                            if (textViewEmptyList != null) {
                                textViewEmptyList.setText(((CounsellingFragment) this.target).getString(R.string.empty_advisory));
                                ((CounsellingFragment) this.target).getSkeletonRecyclerView().hide();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("textViewEmptyList");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutEmpty");
                    throw null;
                }
                View emptyLayout = ((CounsellingFragment) this.target).constraintLayoutEmptyList;
                if (emptyLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutEmpty");
                    throw null;
                }
                emptyLayout.setVisibility(8);
                recyclerView = ((CounsellingFragment) this.target).recyclerView;
                if (recyclerView != null) {
                    recyclerView.setVisibility(0);
                    CounsellingAdapter adapter = ((CounsellingFragment) this.target).adapter;
                    // Throws NullPointerException if the fragment has no adapter yet.
                    Objects.requireNonNull(adapter);
                    // Clearing before addAll replaces the old rows instead of appending to them,
                    // and notifyDataSetChanged makes the RecyclerView redraw every row.
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                    ((CounsellingFragment) this.target).getSkeletonRecyclerView().hide();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            default:
                // Any kind other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
