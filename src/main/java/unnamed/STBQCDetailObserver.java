/*
 * Updates the STB QC detail screen from three LiveData streams, one per constructor mode. A
 * Boolean stream touches the skeleton only when true. The detail model stream styles the status
 * chip, chooses which lecturer and detail blocks show, and fills the student, title, date and
 * reviewer views; only then does it reveal the header and make the skeleton's other call. A file
 * stream opens the file through a chooser. The shared state is the activity's views and the
 * reviewer adapter's list.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCDetailModel;
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCDetailActivity;
import app.util.view.ViewUtils;

import java.io.File;
import java.util.Collection;
import java.util.Locale;

public final class STBQCDetailObserver<T> implements Observer<T> {

    /**
     * 0 expects a Boolean, 1 an STBQCDetailModel and 2 a File; any other mode ignores the value,
     * and a value of another type fails its cast.
     */
    private final int mode;
    private final Object activity;

    public STBQCDetailObserver(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T t) {
        switch (mode) {
            case 0: {
                // False is ignored and a null Boolean throws on unboxing; the skeleton's c() is
                // called only from the end of mode 1.
                if ((Boolean) t) {
                    ((STBQCDetailActivity) activity).skeleton.b();
                }
                break;
            }
            case 1: {
                // The model must be non-null, since getStatus() is called on it directly.
                STBQCDetailModel stbqcDetailModel = (STBQCDetailModel) t;

                // StringsKt.equals with ignoreCase true matches "passed" and "PASSED" alike; a
                // null status matches none of the literals and falls to the last branch.
                String status = stbqcDetailModel.getStatus();
                // Every branch sets the text, chip drawable and text color together and hides the
                // detail-information block. Only Passed and the fallback show the lecturer list,
                // and any other status, such as "Revise", is displayed as Need Revised.
                if (StringsKt.equals(status, "Waiting", true)) {
                    ((STBQCDetailActivity) activity).textViewStatus.setText("Waiting");
                    ((STBQCDetailActivity) activity).textViewStatus.setBackgroundResource(R.drawable.chip_yellow);
                    ((STBQCDetailActivity) activity).textViewStatus.setTextColor(ContextCompat.getColor(((STBQCDetailActivity) activity), R.color.colorYellow));

                    ((STBQCDetailActivity) activity).constraintLayoutListLecturer.setVisibility(View.GONE);
                    ((STBQCDetailActivity) activity).constraintLayoutDetailInformation.setVisibility(View.GONE);
                } else if (StringsKt.equals(status, "Passed", true)) {
                    ((STBQCDetailActivity) activity).textViewStatus.setText("Passed");
                    ((STBQCDetailActivity) activity).textViewStatus.setBackgroundResource(R.drawable.chip_green);
                    ((STBQCDetailActivity) activity).textViewStatus.setTextColor(ContextCompat.getColor(((STBQCDetailActivity) activity), R.color.colorGreen));

                    ((STBQCDetailActivity) activity).constraintLayoutListLecturer.setVisibility(View.VISIBLE);
                    ((STBQCDetailActivity) activity).constraintLayoutDetailInformation.setVisibility(View.GONE);
                } else if (StringsKt.equals(status, "Rescheduled", true)) {
                    ((STBQCDetailActivity) activity).textViewStatus.setText("Rescheduled");
                    ((STBQCDetailActivity) activity).textViewStatus.setBackgroundResource(R.drawable.chip_gray);
                    ((STBQCDetailActivity) activity).textViewStatus.setTextColor(ContextCompat.getColor(((STBQCDetailActivity) activity), R.color.colorGrey));

                    ((STBQCDetailActivity) activity).constraintLayoutListLecturer.setVisibility(View.GONE);
                    ((STBQCDetailActivity) activity).constraintLayoutDetailInformation.setVisibility(View.GONE);
                } else {
                    ((STBQCDetailActivity) activity).textViewStatus.setText("Need Revised");
                    ((STBQCDetailActivity) activity).textViewStatus.setBackgroundResource(R.drawable.chip_red);
                    ((STBQCDetailActivity) activity).textViewStatus.setTextColor(ContextCompat.getColor(((STBQCDetailActivity) activity), R.color.colorRed));

                    ((STBQCDetailActivity) activity).constraintLayoutListLecturer.setVisibility(View.VISIBLE);
                    ((STBQCDetailActivity) activity).constraintLayoutDetailInformation.setVisibility(View.GONE);
                }

                // getStudent() is dereferenced three times with no null check. Each part goes
                // through ViewUtils.orDash, giving "fullname - nim" on the first line and acadOrg
                // on the second.
                String fullName = stbqcDetailModel.getStudent().getFullname();
                String nim = stbqcDetailModel.getStudent().getNim();
                String acadOrg = stbqcDetailModel.getStudent().getAcadOrg();
                ((STBQCDetailActivity) activity).textViewStudentDetail.setText(ViewUtils.orDash(fullName) + " - " + ViewUtils.orDash(nim) + "\n" + ViewUtils.orDash(acadOrg));

                ((STBQCDetailActivity) activity).textViewTitle.setText(stbqcDetailModel.getTitle());
                ((STBQCDetailActivity) activity).textViewSubmittedDate.setText(ViewUtils.formatDate(stbqcDetailModel.getAssignmentDate()));
                ((STBQCDetailActivity) activity).textViewResponseDate.setText(ViewUtils.formatDate(stbqcDetailModel.getResponseDate()));
                ((STBQCDetailActivity) activity).textViewResponseDateDetail.setText(ViewUtils.formatDate(stbqcDetailModel.getResponseDate()));

                // ReviewerAdapter
                Collection reviewers = stbqcDetailModel.getReviewers();
                ((STBQCDetailActivity) activity).reviewerAdapter.reviewers.clear();
                // The list is cleared before this check, so a null or empty reviewer collection
                // empties the adapter instead of keeping the previous reviewers, and
                // notifyDataSetChanged runs either way. The header is revealed and the skeleton's
                // c() is called only after every field above is set, so if an earlier line throws,
                // the header stays hidden.
                if (reviewers != null && !reviewers.isEmpty()) {
                    ((STBQCDetailActivity) activity).reviewerAdapter.reviewers.addAll(reviewers);
                }
                ((STBQCDetailActivity) activity).reviewerAdapter.notifyDataSetChanged();

                ((STBQCDetailActivity) activity).constraintLayoutHeader.setVisibility(View.VISIBLE);
                ((STBQCDetailActivity) activity).skeleton.c();
                break;
            }
            case 2: {
                // Opens the downloaded file the same way as the evmevo attachment screen: by
                // URI, with a chooser.
                File file = (File) t;
                STBQCDetailActivity mActivity = (STBQCDetailActivity) activity;
                Uri uri = Uri.fromFile(file);
                String url = uri.toString();
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

                // The derivation matches the evmevo screen: an upper-case extension is lowercased
                // before lookup, and an unknown one leaves type null, which setDataAndType
                // accepts.
                String type = mimeTypeMap.getMimeTypeFromExtension(extension.toLowerCase(Locale.getDefault()));

                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(AppUtils.contentUri(mActivity, file), type);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, "Open File");
                // setFlags replaces the chooser's own flags, leaving it with just these two.
                chooser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    mActivity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    // Shown when no activity can handle the chooser; nothing else on the screen
                    // changes.
                    mActivity.showLongToast("There no app support for this file");
                }
                break;
            }
        }
    }
}
