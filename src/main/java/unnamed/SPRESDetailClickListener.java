/*
 * Click handler on an SPRESDetailActivity that downloads one of two files described by an
 * SPRESDetailModel. Type 0 takes the official report under the model's total score, and type 1
 * takes the attendance file. When the file object is present, its request code and filename each
 * go through ViewUtils.orDash before downloadFile is called. When it is absent, the activity shows
 * "File not found". Any other type throws a NullPointerException.
 */
package unnamed;

import app.util.view.ViewUtils;
import android.view.View;

import cyrivan.itdivision.features.student.milestone.model.FileAttendance;
import cyrivan.itdivision.features.student.milestone.model.FileOfficialReport;
import cyrivan.itdivision.features.student.milestone.model.TotalScore;
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESDetailModel;
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESDetailActivity;

public final class SPRESDetailClickListener implements View.OnClickListener {
    // Selects which file this instance opens.
    public final int type;
    /**
     * SPRESDetailActivity that receives the downloadFile and showMessage calls.
     */
    public final Object target;
    /**
     * SPRESDetailModel whose getters are called on each click, not at construction.
     */
    public final Object model;

    public SPRESDetailClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.model = obj2;
    }

    @Override
    public final void onClick(View view) {
        String requestCode;
        String filename;
        FileOfficialReport fileOfficialReport;
        FileOfficialReport fileOfficialReport2;
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                // Only the file object itself is checked. A present file with a null request code
                // or filename still downloads, with each null passed to orDash.
                if (((SPRESDetailModel) this.model).getFileAttendance() != null) {
                    FileAttendance fileAttendance = ((SPRESDetailModel) this.model).getFileAttendance();
                    // getFileAttendance is called again for each field, and each result is
                    // null-checked again.
                    String requestCodeText = ViewUtils.orDash(fileAttendance != null ? fileAttendance.getRequestCode() : null);
                    FileAttendance fileAttendance2 = ((SPRESDetailModel) this.model).getFileAttendance();
                    String filenameText = ViewUtils.orDash(fileAttendance2 != null ? fileAttendance2.getFilename() : null);
                    SPRESDetailActivity.downloadFile((SPRESDetailActivity) this.target, requestCodeText, filenameText);
                    return;
                }
                ((SPRESDetailActivity) this.target).showMessage("File not found");
            } else {
                throw null;
            }
        } else {
            TotalScore scoreForCheck = ((SPRESDetailModel) this.model).getTotalScore();
            // Presence depends on the whole chain, so a null total score and a total score without
            // an official report both lead to the message.
            if ((scoreForCheck != null ? scoreForCheck.getFileOfficialReport() : null) != null) {
                TotalScore totalScore = ((SPRESDetailModel) this.model).getTotalScore();
                // Each step of the chain falls back to null, so orDash receives null when any link
                // is missing.
                if (totalScore == null || (fileOfficialReport = totalScore.getFileOfficialReport()) == null || (requestCode = fileOfficialReport.getRequestCode()) == null) {
                    requestCode = null;
                }
                String requestCodeText2 = ViewUtils.orDash(requestCode);
                TotalScore totalScore2 = ((SPRESDetailModel) this.model).getTotalScore();
                if (totalScore2 == null || (fileOfficialReport2 = totalScore2.getFileOfficialReport()) == null || (filename = fileOfficialReport2.getFilename()) == null) {
                    filename = null;
                }
                SPRESDetailActivity.downloadFile((SPRESDetailActivity) this.target, requestCodeText2, ViewUtils.orDash(filename));
            } else {
                ((SPRESDetailActivity) this.target).showMessage("File not found");
            }
        }
    }
}
