/*
 * Starts a file download from LORSALIXDetailActivity when one of its file entries is tapped, after
 * checking that the matching file object is present on the model. The request code and filename
 * are read from the model at click time, not at construction. Each is passed through
 * ViewUtils.orDash before LORSALIXDetailActivity.downloadFile receives them. When the file object
 * is absent, the activity shows "File not found" instead.
 */
package unnamed;

import android.view.View;

import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.FileAttendance;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.FileOfficialReport;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXDetailModel;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.TotalScore;
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXDetailActivity;
import app.util.view.ViewUtils;

/**
 * One click handler serves two downloads in LORSALIXDetailActivity: kind 0 fetches the official
 * report under the total score, and kind 1 fetches the attendance file. model must be an
 * LORSALIXDetailModel, and any other kind fails with NullPointerException.
 */
public final class LorsaLixDetailClickListener implements View.OnClickListener {
    /**
     * Either 0 or 1; the class comment says which file each value selects.
     */
    public final int kind;
    /**
     * Cast to LORSALIXDetailActivity on every click, both to download and to show messages.
     */
    public final Object activity;
    public final Object model;

    public LorsaLixDetailClickListener(int kind, Object activity, Object model) {
        this.kind = kind;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            // The attendance object is fetched again for the code and again for the name rather
            // than kept from this check, so each getter result is guarded against null separately.
            if (((LORSALIXDetailModel) this.model).getFileAttendance() != null) {
                LORSALIXDetailModel model = (LORSALIXDetailModel) this.model;
                FileAttendance fileAttendance = model.getFileAttendance();
                String requestCode = ViewUtils.orDash(fileAttendance == null ? null : fileAttendance.getRequestCode());
                FileAttendance fileAttendanceForName = ((LORSALIXDetailModel) this.model).getFileAttendance();
                LORSALIXDetailActivity.downloadFile((LORSALIXDetailActivity) this.activity, requestCode, ViewUtils.orDash(fileAttendanceForName == null ? null : fileAttendanceForName.getFilename()));
                return;
            }
            ((LORSALIXDetailActivity) this.activity).showMessage("File not found");
            return;
        }
        TotalScore totalScore = ((LORSALIXDetailModel) this.model).getTotalScore();
        // The report counts as present only when both the total score and its official report are
        // non-null; a missing total score goes straight to the message.
        if ((totalScore == null ? null : totalScore.getFileOfficialReport()) != null) {
            LORSALIXDetailModel detailModel = (LORSALIXDetailModel) this.model;
            String reportRequestCode;
            // The same two-level null walk is repeated for the request code and then for the
            // filename; each walk yields null at the first missing level, and orDash then handles
            // that null.
            TotalScore scoreForCode = detailModel.getTotalScore();
            if (scoreForCode == null) {
                reportRequestCode = null;
            } else {
                FileOfficialReport fileOfficialReport = scoreForCode.getFileOfficialReport();
                if (fileOfficialReport == null) {
                    reportRequestCode = null;
                } else {
                    reportRequestCode = fileOfficialReport.getRequestCode();
                }
            }
            reportRequestCode = ViewUtils.orDash(reportRequestCode);
            TotalScore scoreForName = ((LORSALIXDetailModel) this.model).getTotalScore();
            String reportFilename = null;
            if (scoreForName != null) {
                FileOfficialReport reportForName = scoreForName.getFileOfficialReport();
                if (reportForName != null) {
                    reportFilename = reportForName.getFilename();
                }
            }
            LORSALIXDetailActivity.downloadFile((LORSALIXDetailActivity) this.activity, reportRequestCode, ViewUtils.orDash(reportFilename));
            return;
        }
        ((LORSALIXDetailActivity) this.activity).showMessage("File not found");
    }
}
