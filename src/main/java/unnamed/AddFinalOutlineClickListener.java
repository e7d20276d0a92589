/*
 * Click handler that runs one of two actions on an AddFinalOutlineActivity, chosen by the type
 * given at construction. Type 0 shows the activity's bottomSheetDialog. Type 1 hides the
 * constraintLayoutFileName view and marks that no file is attached. Any other type throws a
 * NullPointerException on click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity;

public final class AddFinalOutlineClickListener implements View.OnClickListener {
    // Selects which action this instance runs.
    public final int type;
    /**
     * Cast to AddFinalOutlineActivity on each click, so any other object gives a
     * ClassCastException there.
     */
    public final Object target;

    public AddFinalOutlineClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                ViewGroup viewGroup = ((AddFinalOutlineActivity) this.target).constraintLayoutFileName;
                if (viewGroup != null) {
                    // 8 is View.GONE.
                    viewGroup.setVisibility(8);
                    AddFinalOutlineActivity activity = (AddFinalOutlineActivity) this.target;
                    // The field is set to false before updateFileAttached receives the same value.
                    activity.fileAttached = false;
                    activity.updateFileAttached(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutFileName");
                throw null;
            }
            throw null;
        }
        // A null bottomSheetDialog makes throwUninitializedPropertyAccessException throw
        // UninitializedPropertyAccessException, so nothing is shown.
        Dialog dialog = ((AddFinalOutlineActivity) this.target).bottomSheetDialog;
        if (dialog != null) {
            dialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
    }
}
