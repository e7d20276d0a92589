/*
 * Routes a tap on one row of the requirement-data list to the callbacks of the row's adapter, with
 * the action chosen by the kind fixed at construction. Kind 0 passes the row position to the
 * upload callback. Kind 1 passes it to the close callback and then hides the holder's file-name
 * layout. Any other kind fails with a NullPointerException from throw null.
 */
package unnamed;

import android.view.View;

import app.student.researchresult.ui.RequirementDataAdapter;

import app.util.view.ViewUtils;

import kotlin.jvm.functions.Function1;

public final class ItemPositionClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object holder;

    public ItemPositionClickListener(int kind, int position, Object holder) {
        this.kind = kind;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                Function1 onUploadClick = ((RequirementDataAdapter) ((RequirementDataAdapter.RequirementDataViewHolder) this.holder).getBindingAdapter()).getOnUploadClick();
                if (onUploadClick != null) {
                    onUploadClick.invoke(this.position);
                    return;
                }
                return;
            }
            case 1: {
                Function1 onCloseClick = ((RequirementDataAdapter) ((RequirementDataAdapter.RequirementDataViewHolder) this.holder).getBindingAdapter()).getOnCloseClick();
                if (onCloseClick != null) {
                    onCloseClick.invoke(this.position);
                }
                // The layout is hidden even when no close callback is set, because this call sits
                // outside the null check.
                ViewUtils.setGone(((RequirementDataAdapter.RequirementDataViewHolder) this.holder).getFileNameLayout());
                return;
            }
            default:
                throw null;
        }
    }
}
