/*
 * Starts the download of one of the two files attached to a detail model when its button is
 * tapped. Kind 0 takes the request code and filename from the total score's official report, and
 * kind 1 takes them from the model's attendance file. Both hand the two strings to the activity's
 * downloadFile, and when the file object is absent they show "File not found" instead.
 */
package unnamed;

import android.view.View;

import app.util.view.ViewUtils;
import cyrivan.itdivision.features.student.milestone.model.FileAttendance;
import cyrivan.itdivision.features.student.milestone.model.FileOfficialReport;
import cyrivan.itdivision.features.student.milestone.model.TotalScore;
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIADetailModel;
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIADetailActivity;

public final class DownloadClickListener implements View.OnClickListener {

    // 0: official report, 1: attendance file
    public final int kind;
    /**
     * Cast to the detail activity on every click, and held as Object like the model field.
     */
    public final Object activity;
    /**
     * This is the model captured when the listener was made. A later model only takes effect once
     * a new listener replaces this one.
     */
    public final Object model;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String filename = null;
        if (kind == 0) {
            TotalScore totalScore = ((PRILERIADetailModel) this.model).getTotalScore();
            // The report sits under the total score, so both the score and the report must be
            // present to download it.
            if ((totalScore != null ? totalScore.getFileOfficialReport() : null) != null) {
                TotalScore reportScore = ((PRILERIADetailModel) this.model).getTotalScore();
                FileOfficialReport fileOfficialReport;
                // The request code is read through the same null-safe chain, giving null if either
                // link is missing.
                String requestCode = (reportScore == null || (fileOfficialReport = reportScore.getFileOfficialReport()) == null) ? null : fileOfficialReport.getRequestCode();
                String requestCodeText = ViewUtils.orDefault(requestCode);
                TotalScore filenameScore = ((PRILERIADetailModel) this.model).getTotalScore();
                if (filenameScore != null) {
                    FileOfficialReport report = filenameScore.getFileOfficialReport();
                    if (report != null) {
                        filename = report.getFilename();
                    }
                }
                String filenameText = ViewUtils.orDefault(filename);
                // The request code is passed before the filename, and that order must match
                // downloadFile's parameters.
                PRILERIADetailActivity.downloadFile((PRILERIADetailActivity) this.activity, requestCodeText, filenameText);
                return;
            }
            ((PRILERIADetailActivity) this.activity).showError("File not found");
        } else if (kind == 1) {
            // The attendance file hangs directly off the model, so a single null check is enough
            // to decide between the download and the error.
            if (((PRILERIADetailModel) this.model).getFileAttendance() != null) {
                FileAttendance fileAttendance = ((PRILERIADetailModel) this.model).getFileAttendance();
                String requestCode = fileAttendance != null ? fileAttendance.getRequestCode() : null;
                String requestCodeText = ViewUtils.orDefault(requestCode);
                FileAttendance attendance = ((PRILERIADetailModel) this.model).getFileAttendance();
                if (attendance != null) {
                    filename = attendance.getFilename();
                }
                String filenameText = ViewUtils.orDefault(filename);
                PRILERIADetailActivity.downloadFile((PRILERIADetailActivity) this.activity, requestCodeText, filenameText);
                return;
            }
            ((PRILERIADetailActivity) this.activity).showError("File not found");
        } else {
            // Any kind other than 0 or 1 reaches this and throws a NullPointerException.
            throw null;
        }
    }

    /**
     * kind selects the file, and the model must be a PRILERIADetailModel.
     */
    public DownloadClickListener(int kind, Object activity, Object model) {
        this.kind = kind;
        this.activity = activity;
        this.model = model;
    }
}
