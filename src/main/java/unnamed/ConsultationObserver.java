/*
 * Reacts to observed values for a consultation list screen, with one class serving three roles
 * picked by the int passed at construction. Each branch casts the held object to
 * ConsultationFragment and reads that fragment's view and adapter fields directly, so the fragment
 * must have assigned them before a value arrives; a null field throws
 * UninitializedPropertyAccessException naming it. A Boolean drives the two skeleton fields, a Role
 * shows or hides the add button, and a List either fills the adapter or switches to the empty
 * layout.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import consultation.list.adapter.ConsultationListAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.consultation.view.consultation.ConsultationFragment;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Observer for the consultation list screen.
 * kind 0: loading state, kind 1: user kind deciding the add button, kind 2: consultation list.
 */
public final class ConsultationObserver<T> implements Observer<T> {
    /**
     * Picks the branch in onChanged and never changes after construction; only 0, 1 and 2 have
     * branches.
     */
    public final int kind;
    /**
     * Held as Object but cast to ConsultationFragment wherever it is used, so any other type fails
     * with ClassCastException on the first value.
     */
    public final Object fragment;

    @Override
    public final void onChanged(T t) {
        int kind = this.kind;
        // Any kind other than 0, 1 or 2 reaches throw null, which raises NullPointerException on
        // every value.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                // Kind 2: the value must be a List; a null list and an empty list both take the
                // else branch that shows the empty state.
                Collection collection = (List) t;
                if (collection != null && !collection.isEmpty()) {
                    // Non-empty list: the empty layout goes gone and the recycler view visible
                    // before the adapter is touched, so a failing field check leaves the adapter
                    // unchanged.
                    View emptyLayout = ((ConsultationFragment) this.fragment).constraintLayoutEmpty;
                    if (emptyLayout != null) {
                        Intrinsics.checkNotNullParameter(emptyLayout, "$this$gone");
                        emptyLayout.setVisibility(8);
                        View recyclerView = ((ConsultationFragment) this.fragment).recyclerView;
                        if (recyclerView != null) {
                            Intrinsics.checkNotNullParameter(recyclerView, "$this$visible");
                            recyclerView.setVisibility(0);
                            ConsultationListAdapter consultationListAdapter = ((ConsultationFragment) this.fragment).consultationAdapter;
                            // Fails with NullPointerException if the fragment has not set its
                            // adapter field yet.
                            Objects.requireNonNull(consultationListAdapter);
                            Intrinsics.checkNotNullParameter(collection, "data");
                            // Items are replaced whole, clear before addAll: a list of 3 arriving
                            // after a list of 5 leaves exactly 3 rows.
                            consultationListAdapter.getItems().clear();
                            consultationListAdapter.getItems().addAll(collection);
                            consultationListAdapter.notifyDataSetChanged();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutEmpty");
                    throw null;
                } else {
                    // Empty or null list: the reverse visibility swap plus the empty_consultation
                    // text; the adapter keeps its old items, hidden behind the gone recycler view.
                    View emptyLayout = ((ConsultationFragment) this.fragment).constraintLayoutEmpty;
                    if (emptyLayout != null) {
                        Intrinsics.checkNotNullParameter(emptyLayout, "$this$visible");
                        emptyLayout.setVisibility(0);
                        View recyclerView = ((ConsultationFragment) this.fragment).recyclerView;
                        if (recyclerView != null) {
                            Intrinsics.checkNotNullParameter(recyclerView, "$this$gone");
                            recyclerView.setVisibility(8);
                            TextView emptyListView = ((ConsultationFragment) this.fragment).textViewEmptyList;
                            if (emptyListView != null) {
                                emptyListView.setText(((ConsultationFragment) this.fragment).getString(R.string.empty_consultation));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textViewEmptyList");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutEmpty");
                        throw null;
                    }
                }
            } else {
                // Kind 1: DsnRole hides the add button and MhsRole shows it; any other Role, or
                // null, matches neither areEqual and leaves the button as it was.
                app.state.Role role = (app.state.Role) t;
                if (Intrinsics.areEqual(role, app.state.Role.DsnRole.INSTANCE)) {
                    com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd = ((ConsultationFragment) this.fragment).fabAdd;
                    if (fabAdd != null) {
                        Intrinsics.checkNotNullParameter(fabAdd, "$this$gone");
                        fabAdd.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fabAdd");
                    throw null;
                } else if (Intrinsics.areEqual(role, app.state.Role.MhsRole.INSTANCE)) {
                    com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd = ((ConsultationFragment) this.fragment).fabAdd;
                    if (fabAdd != null) {
                        Intrinsics.checkNotNullParameter(fabAdd, "$this$visible");
                        fabAdd.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fabAdd");
                        throw null;
                    }
                }
            }
        } else if (((Boolean) t).booleanValue()) {
            o0.d.a.a skeleton = ((ConsultationFragment) this.fragment).skeleton;
            if (skeleton != null) {
                skeleton.b();
                o0.d.a.a skeletonRecyclerView = ((ConsultationFragment) this.fragment).skeletonRecyclerView;
                if (skeletonRecyclerView != null) {
                    skeletonRecyclerView.b();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        } else {
            o0.d.a.a skeleton = ((ConsultationFragment) this.fragment).skeleton;
            if (skeleton != null) {
                skeleton.c();
                o0.d.a.a skeletonRecyclerView = ((ConsultationFragment) this.fragment).skeletonRecyclerView;
                if (skeletonRecyclerView != null) {
                    skeletonRecyclerView.c();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
    }

    /**
     * Nothing here ties kind to the type of value the observer will receive; a wrong pairing fails
     * only at the cast inside onChanged.
     */
    public ConsultationObserver(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
