/*
 * Binds four LiveData streams of PublicationAddActivity to its views, with kind picking the
 * stream. Kind 0 swaps the toolbar action view and the skeleton loader. Kind 1 configures the
 * screen for a Role: either the empty-state text with the form hidden and the title "Publication",
 * or the form titled "Publication Add". Kind 2 shows or hides a sending progress overlay, and kind
 * 3 finishes the activity once the value is true. The activity's view fields must be initialised
 * before values arrive, since each missing one throws UninitializedPropertyAccessException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.publication.view.PublicationAddActivity;
import app.state.Role;
import core.skeleton.loader.SkeletonLoader;
import app.util.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PublicationAddObserver<T> implements Observer<T> {
    /**
     * Selects the branch in onChanged, 0 to 3.
     */
    public final int kind;
    public final Object target;

    public PublicationAddObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        SkeletonLoader skeletonLoader;
        switch (this.kind) {
            case 0:
                // Loading and the action view are exclusive: true hides the action view and shows
                // the skeleton, and false restores the action view and hides the skeleton.
                if (((Boolean) t).booleanValue()) {
                    ViewUtils.setGone(PublicationAddActivity.getActionView((PublicationAddActivity) this.target));
                    skeletonLoader = ((PublicationAddActivity) this.target).skeleton;
                    if (skeletonLoader != null) {
                        skeletonLoader.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                    throw null;
                }
                ViewUtils.setVisible(PublicationAddActivity.getActionView((PublicationAddActivity) this.target));
                skeletonLoader = ((PublicationAddActivity) this.target).skeleton;
                if (skeletonLoader != null) {
                    skeletonLoader.hide();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            case 1:
                Role role = (Role) t;
                Toolbar toolbar;
                // Intrinsics.areEqual is null-safe, so a null role matches neither branch and,
                // like any other role, leaves the screen unchanged.
                if (Intrinsics.areEqual(role, Role.DsnRole.INSTANCE)) {
                    // DsnRole: show textViewEmpty, hide studentMainContent and the action view,
                    // then title the toolbar "Publication". The same local variable is reused for
                    // both layouts.
                    View textViewEmpty = ((PublicationAddActivity) this.target).textViewEmpty;
                    if (textViewEmpty != null) {
                        textViewEmpty.setVisibility(0);
                        textViewEmpty = ((PublicationAddActivity) this.target).studentMainContent;
                        if (textViewEmpty != null) {
                            textViewEmpty.setVisibility(8);
                            ViewUtils.setGone(PublicationAddActivity.getActionView((PublicationAddActivity) this.target));
                            toolbar = ((PublicationAddActivity) this.target).toolbar;
                            if (toolbar == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                                throw null;
                            }
                            toolbar.setTitle("Publication");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("studentMainContent");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                } else if (Intrinsics.areEqual(role, Role.MhsRole.INSTANCE)) {
                    // MhsRole mirrors the DsnRole branch: the empty text is hidden, the main
                    // content and action view are shown, and the title is "Publication Add".
                    View activityMainContent = ((PublicationAddActivity) this.target).textViewEmpty;
                    if (activityMainContent != null) {
                        activityMainContent.setVisibility(8);
                        activityMainContent = ((PublicationAddActivity) this.target).studentMainContent;
                        if (activityMainContent != null) {
                            activityMainContent.setVisibility(0);
                            ViewUtils.setVisible(PublicationAddActivity.getActionView((PublicationAddActivity) this.target));
                            toolbar = ((PublicationAddActivity) this.target).toolbar;
                            if (toolbar == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                                throw null;
                            }
                            toolbar.setTitle("Publication Add");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("studentMainContent");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                    throw null;
                }
                return;
            case 2:
                // The value must be non-null, because unboxing a null Boolean throws
                // NullPointerException. True shows the overlay using the progress_loading layout,
                // with its title view set to the sending text.
                Boolean sending = (Boolean) t;
                PublicationAddActivity publicationAddActivity = (PublicationAddActivity) this.target;
                if (sending.booleanValue()) {
                    publicationAddActivity.showLoading(R.layout.progress_loading, R.id.textView_title_progress_loading, "Sending Publication . . .");
                    return;
                } else {
                    publicationAddActivity.hideLoading();
                    return;
                }
            case 3:
                Boolean done = (Boolean) t;
                // Only true finishes; false leaves the activity open.
                if (done.booleanValue()) {
                    ((PublicationAddActivity) this.target).finish();
                    return;
                }
                return;
            default:
                // Kinds outside 0 to 3 throw NullPointerException.
                throw null;
        }
    }
}
