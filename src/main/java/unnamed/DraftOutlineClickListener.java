/*
 * Handles clicks on the add-draft-outline screen: mode 0 opens the activity's bottom sheet dialog,
 * mode 1 hides the file-name row, and any other mode does nothing.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity;

public final class DraftOutlineClickListener implements View.OnClickListener {

    private final int mode;
    private final Object activity;

    public DraftOutlineClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:{
                AddDraftOutlineActivity mActivity = (AddDraftOutlineActivity) activity;
                mActivity.bottomSheetDialog.show();
                break;
            }
            case 1:{
                AddDraftOutlineActivity mActivity = (AddDraftOutlineActivity) activity;
                // The row, the isFileNameShown flag and updateFileNameState all receive false
                // here, so the three agree on the hidden state.
                mActivity.constraintLayoutFileName.setVisibility(View.GONE);

                mActivity.isFileNameShown = false;
                mActivity.updateFileNameState(false);
                break;
            }
        }
    }
}
