/*
 * Routes a click on a DataAdapter row to either the adapter's upload callback or its close
 * callback, passing the row position fixed at construction.
 */
package unnamed;

import app.util.view.ViewUtils;
import android.view.View;

import app.milestone.requirement.DataAdapter;

public final class CallbackClickListener implements View.OnClickListener {
    // 0: upload callback, 1: close callback
    public final int id;
    public final int position;
    public final Object holder;

    public CallbackClickListener(int i, int i2, Object obj) {
        this.id = i;
        this.position = i2;
        this.holder = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                // The adapter is fetched through the holder's binding adapter on every click, so
                // whichever callback is set at that moment is used; a null callback is skipped.
                kotlin.jvm.functions.Function1 onClose = ((DataAdapter) ((DataAdapter.DataViewHolder) this.holder).getBindingAdapter()).getOnCloseClick();
                if (onClose != null) {
                    onClose.invoke(Integer.valueOf(this.position));
                }
                // The file container is hidden even when no close callback is set.
                ViewUtils.setGone(((DataAdapter.DataViewHolder) this.holder).getFileContainer());
            } else {
                // Any id other than 0 or 1 throws NullPointerException.
                throw null;
            }
        } else {
            kotlin.jvm.functions.Function1 onUpload = ((DataAdapter) ((DataAdapter.DataViewHolder) this.holder).getBindingAdapter()).getOnUploadClick();
            if (onUpload != null) {
                onUpload.invoke(Integer.valueOf(this.position));
            }
        }
    }
}
