/*
 * Updates ExaminerListFragment from LiveData values, selected by kind. Kind 0 maps a Boolean
 * loading flag onto the skeleton loader, showing it on true and hiding it on false. Kinds 1 and 2
 * run identical steps on a list. A non-empty list goes to the adapter and the RecyclerView is
 * shown in place of the empty-state text. A null or empty list shows only the empty text.
 */
package unnamed;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.features.lecturer.examiner.view.ExaminerListFragment;
import core.skeleton.loader.SkeletonLoader;
import app.util.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExaminerListObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    public ExaminerListObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        SkeletonLoader skeletonLoader;
        // i starts at 0 on each call and becomes 1 only for an empty list.
        int i = 0;
        List list;
        switch (this.kind) {
            case 0:
                if (((Boolean) t).booleanValue()) {
                    // The skeleton field must be set before the first value arrives, otherwise
                    // UninitializedPropertyAccessException is thrown.
                    skeletonLoader = ((ExaminerListFragment) this.target).skeletonRecycler;
                    if (skeletonLoader != null) {
                        skeletonLoader.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecycler");
                    throw null;
                }
                skeletonLoader = ((ExaminerListFragment) this.target).skeletonRecycler;
                if (skeletonLoader != null) {
                    skeletonLoader.hide();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecycler");
                throw null;
            case 1:
                list = (List) t;
                // A null list skips this block and falls to the empty view, as does [] via i = 1;
                // in both cases the adapter keeps its previous items, because setItems is not
                // called.
                if (list != null) {
                    if (list.isEmpty()) {
                        i = 1;
                    }
                    if (i == 0) {
                        ((ExaminerListFragment) this.target).getAdapter().setItems(list);
                        ViewUtils.setGone(((ExaminerListFragment) this.target).getTextViewEmpty());
                        ViewUtils.setVisible(((ExaminerListFragment) this.target).getRecyclerView());
                        return;
                    }
                }
                ViewUtils.setVisible(((ExaminerListFragment) this.target).getTextViewEmpty());
                ViewUtils.setGone(((ExaminerListFragment) this.target).getRecyclerView());
                return;
            case 2:
                // Same handling as kind 1, step for step.
                list = (List) t;
                if (list != null) {
                    if (list.isEmpty()) {
                        i = 1;
                    }
                    if (i == 0) {
                        ((ExaminerListFragment) this.target).getAdapter().setItems(list);
                        ViewUtils.setGone(((ExaminerListFragment) this.target).getTextViewEmpty());
                        ViewUtils.setVisible(((ExaminerListFragment) this.target).getRecyclerView());
                        return;
                    }
                }
                ViewUtils.setVisible(((ExaminerListFragment) this.target).getTextViewEmpty());
                ViewUtils.setGone(((ExaminerListFragment) this.target).getRecyclerView());
                return;
            default:
                // Kinds outside 0 to 2 throw NullPointerException.
                throw null;
        }
    }
}
