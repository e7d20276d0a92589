/*
 * Click listener for an UploadItemAdapter row. Mode 0 calls the adapter's upload callback and mode
 * 1 calls its close callback, each with value as the argument. Mode 1 also hides the row's file
 * name layout.
 */
package unnamed;

import android.view.View;

import app.student.milestone.pelsato.adapter.UploadItemAdapter;
import app.util.view.ViewUtils;
import kotlin.jvm.functions.Function1;

public final class LambdaClickListener implements View.OnClickListener {
    // 0: upload click, 1: close click
    public final int mode;
    public final int value;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                // The adapter is reached through the view holder's getBindingAdapter at click
                // time, so whichever callbacks are set at that moment are used.
                Function1 function1 = ((UploadItemAdapter) ((UploadItemAdapter.UploadViewHolder) this.owner).getBindingAdapter()).getCloseClickListener();
                if (function1 != null) {
                    kotlin.Unit unit = (kotlin.Unit) function1.invoke(Integer.valueOf(this.value));
                }
                // The layout is hidden even when no close callback is set.
                ViewUtils.gone(((UploadItemAdapter.UploadViewHolder) this.owner).getFileNameLayout());
                return;
            }
            // Other modes throw NullPointerException.
            throw null;
        }
        Function1 function12 = ((UploadItemAdapter) ((UploadItemAdapter.UploadViewHolder) this.owner).getBindingAdapter()).getUploadClickListener();
        if (function12 != null) {
            kotlin.Unit unit2 = (kotlin.Unit) function12.invoke(Integer.valueOf(this.value));
        }
    }

    public LambdaClickListener(int i, int i2, Object obj) {
        this.mode = i;
        this.value = i2;
        this.owner = obj;
    }
}
