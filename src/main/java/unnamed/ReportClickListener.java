/*
 * Starts a file download from VELVOVEXDetailActivity, using a request code and filename taken from
 * the model captured at construction. Kind 0 reads them from the official report inside the total
 * score, and kind 1 reads them from the attendance file. When the needed object is missing, the
 * activity shows "File not found" instead. The model's getters are called again on each click
 * rather than once at construction.
 */
package unnamed;

import android.view.View;

import app.util.view.ViewUtils;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.FileAttendance;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.FileOfficialReport;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXDetailModel;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.TotalScore;
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXDetailActivity;

/**
 * Click handler for VELVOVEXDetailActivity: kind 0 downloads the official report from the total
 * score, kind 1 the attendance file. The model is captured at construction.
 */
public final class ReportClickListener implements View.OnClickListener {

    public final int kind;
    public final Object activity;
    /**
     * Cast to VELVOVEXDetailModel on every click, so it must be that type.
     */
    public final Object model;

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind == 0) {
            final TotalScore totalScore = ((VELVOVEXDetailModel) this.model).getTotalScore();
            // Both the total score and its official report must be non-null. A model with no total
            // score also takes the "File not found" path.
            if ((totalScore != null ? totalScore.getFileOfficialReport() : null) != null) {
                final TotalScore totalScore1 = ((VELVOVEXDetailModel) this.model).getTotalScore();
                FileOfficialReport fileOfficialReport;
                String requestCode;
                if (totalScore1 != null && (fileOfficialReport = totalScore1.getFileOfficialReport()) != null) {
                    requestCode = fileOfficialReport.getRequestCode();
                }
                else {
                    requestCode = null;
                }
                // Request code and filename are each read again from the model and passed through
                // orEmpty before the static downloadFile call.
                final String requestCodeText = ViewUtils.orEmpty(requestCode);
                String filename = null;
                final TotalScore totalScore2 = ((VELVOVEXDetailModel) this.model).getTotalScore();
                if (totalScore2 != null) {
                    final FileOfficialReport fileOfficialReport1 = totalScore2.getFileOfficialReport();
                    if (fileOfficialReport1 != null) {
                        filename = fileOfficialReport1.getFilename();
                    }
                }
                final String fileName = ViewUtils.orEmpty(filename);
                VELVOVEXDetailActivity.downloadFile((VELVOVEXDetailActivity) this.activity, requestCodeText, fileName);
            }
            else {
                ((VELVOVEXDetailActivity) this.activity).showMessage("File not found");
            }
        }
        else if (kind == 1) {
            // Only the attendance object itself is checked; its request code and filename may
            // still be null and go through orEmpty.
            if (((VELVOVEXDetailModel) this.model).getFileAttendance() != null) {
                final FileAttendance fileAttendance = ((VELVOVEXDetailModel) this.model).getFileAttendance();
                final String requestCodeText = ViewUtils.orEmpty(fileAttendance != null ? fileAttendance.getRequestCode() : null);
                final FileAttendance fileAttendance1 = ((VELVOVEXDetailModel) this.model).getFileAttendance();
                final String fileName = ViewUtils.orEmpty(fileAttendance1 != null ? fileAttendance1.getFilename() : null);
                VELVOVEXDetailActivity.downloadFile((VELVOVEXDetailActivity) this.activity, requestCodeText, fileName);
            }
            else {
                ((VELVOVEXDetailActivity) this.activity).showMessage("File not found");
            }
        }
        else {
            // Any kind other than 0 or 1 raises a NullPointerException through throw null.
            throw null;
        }
    }

    /**
     * The listener keeps a reference to the model, not copies of its fields.
     */
    public ReportClickListener(final int kind, final Object activity, final Object model) {
        this.kind = kind;
        this.activity = activity;
        this.model = model;
    }
}
