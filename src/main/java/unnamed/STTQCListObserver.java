/*
 * Updates an STTQCListActivity from streams chosen by kind: kind 0 takes a Boolean loading flag
 * and kind 1 takes the list of items to show. A true flag hides the list header and calls b() on
 * skeletonRecyclerView, and a false flag shows the header and calls c(). A non-empty list fills
 * STTQCListAdapter and shows the list and header, while an empty or null one shows the empty text
 * and hides both. The header is reached through the static STTQCListActivity.getListHeader, and
 * the other views through fields that must be set before the first emission.
 */
package unnamed;

import app.util.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCListActivity;

import app.milestone.review.STTQCListAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class STTQCListObserver<T> implements Observer<T> {
    // 0: loading flag, 1: list data
    public final int kind;
    /**
     * Cast to STTQCListActivity in every branch, so the host must be of that type.
     */
    public final Object host;

    public STTQCListObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Collection collection = (List) t;
                // Null and empty are treated the same, so a null list shows the empty text instead
                // of throwing. The adapter is not cleared on this path and keeps its earlier rows.
                boolean isNullOrEmpty = collection == null || collection.isEmpty();
                if (isNullOrEmpty) {
                    View textViewEmpty = ((STTQCListActivity) this.host).textViewEmpty;
                    if (textViewEmpty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                        throw null;
                    }
                    textViewEmpty.setVisibility(View.VISIBLE);
                    View recyclerView = ((STTQCListActivity) this.host).recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView.setVisibility(View.GONE);
                    // The header is hidden along with the list, so it does not sit above the empty
                    // text.
                    ViewUtils.setGone(STTQCListActivity.getListHeader((STTQCListActivity) this.host));
                    return;
                }
                STTQCListAdapter adapter = ((STTQCListActivity) this.host).adapter;
                Objects.requireNonNull(adapter);
                Intrinsics.checkNotNullParameter(collection, "data");
                // Clearing before addAll makes the adapter hold exactly the emitted items.
                adapter.items.clear();
                adapter.items.addAll(collection);
                adapter.notifyDataSetChanged();
                View textViewEmpty = ((STTQCListActivity) this.host).textViewEmpty;
                if (textViewEmpty == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                textViewEmpty.setVisibility(View.GONE);
                View recyclerView = ((STTQCListActivity) this.host).recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                recyclerView.setVisibility(View.VISIBLE);
                // The header is shown only together with a non-empty list.
                ViewUtils.setVisible(STTQCListActivity.getListHeader((STTQCListActivity) this.host));
                return;
            }
            throw null;
        } else if (((Boolean) t).booleanValue()) {
            // A true flag hides the header before b(), and a false flag shows it again before c().
            // A later empty-list emission hides it once more, so whichever emission comes last
            // decides whether the header is visible.
            ViewUtils.setGone(STTQCListActivity.getListHeader((STTQCListActivity) this.host));
            o0.d.a.a skeletonRecyclerView = ((STTQCListActivity) this.host).skeletonRecyclerView;
            if (skeletonRecyclerView != null) {
                skeletonRecyclerView.b();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        } else {
            ViewUtils.setVisible(STTQCListActivity.getListHeader((STTQCListActivity) this.host));
            o0.d.a.a skeletonRecyclerView = ((STTQCListActivity) this.host).skeletonRecyclerView;
            if (skeletonRecyclerView != null) {
                skeletonRecyclerView.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        }
    }
}
