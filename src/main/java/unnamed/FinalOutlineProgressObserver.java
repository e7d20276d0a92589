/*
 * Observer for AddFinalOutlineActivity that reacts to Boolean flags, with one stream per mode.
 * Mode 0 shows the progress_loading dialog with a sending message on true and hides it on false.
 * Mode 1 calls b() on skeletonContainer on true and c() on false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity;

/**
 * Implements the raw Observer type, so onChanged receives Object and casts it to Boolean.
 */
public final class FinalOutlineProgressObserver<T> implements Observer {
    // 0: sending progress dialog, 1: skeleton placeholder
    public final int mode;
    public final Object activity;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Boolean bool = (Boolean) obj;
            // A null value throws NullPointerException before any view is touched.
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            if (bool.booleanValue()) {
                o0.d.a.a skeletonLoader = ((AddFinalOutlineActivity) this.activity).skeletonContainer;
                if (skeletonLoader != null) {
                    skeletonLoader.b();
                } else {
                    // A skeletonContainer that was never set throws
                    // UninitializedPropertyAccessException instead of being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonContainer");
                    throw null;
                }
            } else {
                o0.d.a.a skeletonLoader2 = ((AddFinalOutlineActivity) this.activity).skeletonContainer;
                if (skeletonLoader2 != null) {
                    skeletonLoader2.c();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonContainer");
                    throw null;
                }
            }
        } else {
            Boolean bool = (Boolean) obj;
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            // showLoading receives the layout, the id of its title view and the message text.
            if (bool.booleanValue()) {
                ((AddFinalOutlineActivity) this.activity).showLoading(R.layout.progress_loading, R.id.textView_title_progress_loading, "Sending Final Outline . . .");
            } else {
                ((AddFinalOutlineActivity) this.activity).hideLoading();
            }
        }
    }

    public FinalOutlineProgressObserver(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }
}
