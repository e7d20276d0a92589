/*
 * Observer for LORSALIXFragmentForLecturer, with mode choosing the stream. Mode 0 calls b() on
 * skeletonRecyclerView for true; for false it calls c() and then shows the header layout. Mode 1
 * sets the header title text. Mode 2 shows the empty text for a null or empty list, or else shows
 * the recycler view and replaces the adapter's items.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.milestone.adapter.defense.LORSALIXListAdapter;
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXFragmentForLecturer;

import java.util.List;
import java.util.Objects;

public final class STBResultObserver<T> implements Observer<T> {
    // 0: skeleton loading, 1: header title, 2: result list
    public final int mode;
    /**
     * Holds the fragment as Object, cast on each use, and unset view fields throw
     * UninitializedPropertyAccessException.
     */
    public final Object fragment;

    @Override
    public final void onChanged(T t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                String str = (String) t;
                TextView textView = ((LORSALIXFragmentForLecturer) this.fragment).textViewTitleHeader;
                if (textView != null) {
                    // Setting the title does not change the header's visibility; a false loading
                    // flag is the only path that shows it.
                    textView.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTitleHeader");
                    throw null;
                }
            } else if (i == 2) {
                List list = (List) t;
                // Null is treated as empty: the recycler is hidden, the empty text is shown, and
                // the adapter keeps its old items.
                if (list == null || list.isEmpty()) {
                    View recyclerView = ((LORSALIXFragmentForLecturer) this.fragment).recyclerView;
                    if (recyclerView != null) {
                        Intrinsics.checkNotNullParameter(recyclerView, "$this$gone");
                        recyclerView.setVisibility(8);
                        View textView2 = ((LORSALIXFragmentForLecturer) this.fragment).textViewEmpty;
                        if (textView2 != null) {
                            Intrinsics.checkNotNullParameter(textView2, "$this$visible");
                            textView2.setVisibility(0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                // The views are swapped before the adapter is updated.
                View recyclerView2 = ((LORSALIXFragmentForLecturer) this.fragment).recyclerView;
                if (recyclerView2 != null) {
                    Intrinsics.checkNotNullParameter(recyclerView2, "$this$visible");
                    recyclerView2.setVisibility(0);
                    View textView3 = ((LORSALIXFragmentForLecturer) this.fragment).textViewEmpty;
                    if (textView3 != null) {
                        Intrinsics.checkNotNullParameter(textView3, "$this$gone");
                        textView3.setVisibility(8);
                        LORSALIXListAdapter lorsaLixListAdapter = ((LORSALIXFragmentForLecturer) this.fragment).adapter;
                        // A null adapter throws NullPointerException after the views have already
                        // been swapped.
                        Objects.requireNonNull(lorsaLixListAdapter);
                        Intrinsics.checkNotNullParameter(list, "newItem");
                        // Clearing first makes each emission replace the items rather than append
                        // to them.
                        lorsaLixListAdapter.items.clear();
                        lorsaLixListAdapter.items.addAll(list);
                        lorsaLixListAdapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            } else {
                // Modes other than 0, 1 and 2 throw NullPointerException.
                throw null;
            }
        } else if ((Boolean) t) {
            o0.d.a.a skeletonLoader = ((LORSALIXFragmentForLecturer) this.fragment).skeletonRecyclerView;
            if (skeletonLoader != null) {
                skeletonLoader.b();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        } else {
            o0.d.a.a skeletonLoader2 = ((LORSALIXFragmentForLecturer) this.fragment).skeletonRecyclerView;
            if (skeletonLoader2 != null) {
                skeletonLoader2.c();
                // The header is shown only here, after c() has run, and a true flag never hides it
                // again.
                View constraintLayout = ((LORSALIXFragmentForLecturer) this.fragment).constraintLayoutHeader;
                if (constraintLayout != null) {
                    Intrinsics.checkNotNullParameter(constraintLayout, "$this$visible");
                    constraintLayout.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutHeader");
                throw null;
            }
            // If skeletonRecyclerView is unset, the header stays as it was, because the exception
            // comes first.
            Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
            throw null;
        }
    }

    public STBResultObserver(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }
}
