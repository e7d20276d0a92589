/*
 * Handles clicks for a QualityControlActivity's bottom sheet. Kind 0 only dismisses
 * bottomSheetDialog, while kind 1 applies the activity's selectedStatusFilter through filter() and
 * then dismisses the sheet. Any other kind throws NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QualityControlDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public QualityControlDismissClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            Dialog bottomSheetDialog = ((QualityControlActivity) this.owner).bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                throw null;
            }
        } else if (i == 1) {
            QualityControlActivity qualityControlActivity = (QualityControlActivity) this.owner;
            // An unset selectedStatusFilter throws UninitializedPropertyAccessException before
            // filter runs, which leaves the sheet open.
            String selectedStatusFilter = qualityControlActivity.selectedStatusFilter;
            if (selectedStatusFilter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedStatusFilter");
                throw null;
            }
            // Filtering comes first, so if bottomSheetDialog turns out to be unset, the filter has
            // already been applied when the exception is thrown.
            qualityControlActivity.filter(selectedStatusFilter);
            Dialog bottomSheetDialog = ((QualityControlActivity) this.owner).bottomSheetDialog;
            if (bottomSheetDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                throw null;
            }
            bottomSheetDialog.dismiss();
        } else {
            throw null;
        }
    }
}
