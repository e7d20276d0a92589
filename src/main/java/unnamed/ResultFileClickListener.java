/*
 * Opens one of a Result's attachments through the notes-and-attachment screen, with the kind fixed
 * at construction: 0 for the peer-review file and 1 for the scoring file. Both pass that file's
 * request code and filename to checkPermissionThenOpen.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.milestone.model.FilePeerReview;
import cyrivan.itdivision.features.student.milestone.model.FileScoring;
import cyrivan.itdivision.features.student.milestone.model.Result;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIANotesAndAttachmentActivity;

public final class ResultFileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object result;

    public ResultFileClickListener(int kind, Object activity, Object result) {
        this.kind = kind;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                PRILERIANotesAndAttachmentActivity notesActivity = (PRILERIANotesAndAttachmentActivity) this.activity;
                FilePeerReview filePeerReview = ((Result) this.result).getFilePeerReview();
                // When the Result has no peer-review file, both the request code and the filename
                // passed on are null, and checkPermissionThenOpen is still called.
                String requestCode = filePeerReview != null ? filePeerReview.getRequestCode() : null;
                FilePeerReview filePeerReview2 = ((Result) this.result).getFilePeerReview();
                notesActivity.checkPermissionThenOpen(requestCode, filePeerReview2 != null ? filePeerReview2.getFilename() : null);
                return;
            }
            case 1: {
                PRILERIANotesAndAttachmentActivity notesActivity = (PRILERIANotesAndAttachmentActivity) this.activity;
                FileScoring fileScoring = ((Result) this.result).getFileScoring();
                String requestCode = fileScoring != null ? fileScoring.getRequestCode() : null;
                // getFileScoring() is read again for the filename with the same null check, so a
                // missing scoring file gives null for both arguments.
                FileScoring fileScoring2 = ((Result) this.result).getFileScoring();
                notesActivity.checkPermissionThenOpen(requestCode, fileScoring2 != null ? fileScoring2.getFilename() : null);
                return;
            }
            default:
                throw null;
        }
    }
}
