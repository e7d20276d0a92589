/*
 * Drives the STTQCDetailActivity screen from three observed values, picked by kind: a loading
 * flag, the detail model and a file to open. The owner must be that activity, whose views and
 * reviewer adapter are written directly. Each late-initialised view is checked first and raises
 * Kotlin's UninitializedPropertyAccessException if it is not set yet. The model case styles the
 * status chip, toggles the lecturer and detail sections, fills the student and date texts, refills
 * the reviewer list and shows the header. The file case builds a view intent and launches a
 * chooser.
 */
package unnamed;

import app.util.view.ViewUtils;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.text.AppUtils;
import androidx.lifecycle.Observer;

import app.milestone.review2.ReviewerAdapter;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc.STTQCDetailModel;
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCDetailActivity;

import java.io.File;
import java.util.Collection;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 *  Kinds:
 *  0 - loading state
 *  1 - detail model
 *  2 - file to open
 * */
public final class STTQCDetailObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public STTQCDetailObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(T t){
        // This flag is cleared only when the model has a non-null, non-empty reviewer collection.
        // While it stays true, the reviewer list is left empty. Only kind 1 reads it.
        boolean shouldStatusBeGone = true;

        switch (kind) {
            case 0:
                // The value is unboxed, so a null flag throws. False does nothing here, and the
                // skeleton's b() runs only for true.
                if ((Boolean) t) {
                    o0.d.a.a skeleton = ((STTQCDetailActivity) owner).skeleton;
                    if (skeleton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                        throw null;
                    }
                    skeleton.b();
                }
                break;
            case 1:
                // The model's status picks one of four chip styles. The comparisons ignore case,
                // so "passed" or "PASSED" takes the Passed branch.
                STTQCDetailModel request = (STTQCDetailModel) t;

                // Waiting uses the yellow chip and hides both the lecturer list and the detail
                // information section.
                if (StringsKt.equals(request.getStatus(), "Waiting", true)) {
                    TextView textView = ((STTQCDetailActivity) owner).textViewStatus;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    textView.setText("Waiting");
                    textView.setBackgroundResource(R.drawable.chip_yellow);
                    textView.setTextColor(ContextCompat.getColor(((STTQCDetailActivity) owner), R.color.colorYellow));

                    View view = ((STTQCDetailActivity) owner).constraintLayoutListLecturer;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutListLecturer");
                        throw null;
                    }
                    view.setVisibility(View.GONE);

                    View view2 = ((STTQCDetailActivity) owner).constraintLayoutDetailInformation;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutDetailInformation");
                        throw null;
                    }
                    view2.setVisibility(View.GONE);
                } else if (StringsKt.equals(request.getStatus(), "Passed", true)) {
                    TextView textView = ((STTQCDetailActivity) owner).textViewStatus;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    textView.setText("Passed");
                    textView.setBackgroundResource(R.drawable.chip_green);
                    textView.setTextColor(ContextCompat.getColor(((STTQCDetailActivity) owner), R.color.colorGreen));

                    View view = ((STTQCDetailActivity) owner).constraintLayoutListLecturer;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutListLecturer");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);

                    View view2 = ((STTQCDetailActivity) owner).constraintLayoutDetailInformation;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutDetailInformation");
                        throw null;
                    }
                    view2.setVisibility(View.GONE);
                } else if (StringsKt.equals(request.getStatus(), "Rescheduled", true)) {
                    TextView textView = ((STTQCDetailActivity) owner).textViewStatus;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    textView.setText("Rescheduled");
                    textView.setBackgroundResource(R.drawable.chip_gray);
                    textView.setTextColor(ContextCompat.getColor(((STTQCDetailActivity) owner), R.color.colorGrey));

                    View view = ((STTQCDetailActivity) owner).constraintLayoutListLecturer;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutListLecturer");
                        throw null;
                    }
                    view.setVisibility(View.GONE);

                    View view2 = ((STTQCDetailActivity) owner).constraintLayoutDetailInformation;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutDetailInformation");
                        throw null;
                    }
                    view2.setVisibility(View.GONE);
                } else {
                    // A status that matches none of the three, for example "Rejected", is labelled
                    // Need Revised in red and shows the lecturer list. Across all four branches,
                    // the detail information section ends up hidden.
                    TextView textView = ((STTQCDetailActivity) owner).textViewStatus;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewStatus");
                        throw null;
                    }
                    textView.setText("Need Revised");
                    textView.setBackgroundResource(R.drawable.chip_red);
                    textView.setTextColor(ContextCompat.getColor(((STTQCDetailActivity) owner), R.color.colorRed));

                    View constraintLayout = ((STTQCDetailActivity) owner).constraintLayoutListLecturer;
                    if (constraintLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutListLecturer");
                        throw null;
                    }
                    constraintLayout.setVisibility(View.VISIBLE);

                    View constraintDetail = ((STTQCDetailActivity) owner).constraintLayoutDetailInformation;
                    if (constraintDetail == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutDetailInformation");
                        throw null;
                    }
                    constraintDetail.setVisibility(View.GONE);
                }

                // getStudent() is read three times without a check, so the model must carry a
                // non-null student.
                String fullName = request.getStudent().getFullname();
                String studentNim = request.getStudent().getNim();
                String studentAcadOrg = request.getStudent().getAcadOrg();

                TextView textView = ((STTQCDetailActivity) owner).textViewStudentDetail;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                    throw null;
                }
                // The text has two lines: fullname and nim joined by " - ", then a line break and
                // acadOrg. Each part passes through orDash first.
                textView.setText(ViewUtils.orDash(fullName) + " - " + ViewUtils.orDash(studentNim) + "\n" + ViewUtils.orDash(studentAcadOrg));

                TextView detailTitle = ((STTQCDetailActivity) owner).textViewTitle;
                if (detailTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                    throw null;
                }
                // The title is set as given, without orDash.
                detailTitle.setText(request.getTitle());

                TextView detailSubmitted = ((STTQCDetailActivity) owner).textViewSubmittedDate;
                if (detailSubmitted == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                    throw null;
                }
                // The submitted date view shows the model's assignment date.
                detailSubmitted.setText(ViewUtils.formatDate(request.getAssignmentDate()));

                TextView detailResponse = ((STTQCDetailActivity) owner).textViewResponseDate;
                if (detailResponse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                    throw null;
                }
                // The same formatted response date fills both textViewResponseDate and
                // textViewResponseDateDetail.
                detailResponse.setText(ViewUtils.formatDate(request.getResponseDate()));

                TextView detailResponse2 = ((STTQCDetailActivity) owner).textViewResponseDateDetail;
                if (detailResponse2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDateDetail");
                    throw null;
                }
                detailResponse2.setText(ViewUtils.formatDate(request.getResponseDate()));

                // reviewerAdapter is used without the uninitialised check the views get. Its list
                // is cleared before the new reviewers are examined, so each model replaces the
                // reviewer rows instead of adding to them.
                ReviewerAdapter reviewerAdapter = ((STTQCDetailActivity) owner).reviewerAdapter;
                Collection reviewers = request.getReviewers();
                reviewerAdapter.reviewers.clear();

                if (reviewers != null && !reviewers.isEmpty()) {
                    shouldStatusBeGone = false;
                }
                // For example, a model with three reviewers leaves three rows, while a null or
                // empty collection leaves none. notifyDataSetChanged below redraws in either case.
                if (!shouldStatusBeGone) {
                    reviewerAdapter.reviewers.addAll(reviewers);
                }

                reviewerAdapter.notifyDataSetChanged();

                View headerConstraint = ((STTQCDetailActivity) owner).constraintLayoutHeader;
                if (headerConstraint == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutHeader");
                    throw null;
                }
                // The header becomes visible only after a model has filled the texts above.
                headerConstraint.setVisibility(View.VISIBLE);

                o0.d.a.a skeleton = ((STTQCDetailActivity) owner).skeleton;
                if (skeleton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                    throw null;
                }
                // Here the skeleton gets c() once the content is in place, whereas the loading
                // flag case calls b().
                skeleton.c();
                break;
            case 2:
                // The MIME type for the viewer is derived from the file's extension, not from its
                // contents.
                File file = (File) t;

                String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                Locale locale = Locale.getDefault();
                String urlFix = extension.toLowerCase(locale);
                String type = mime.getMimeTypeFromExtension(urlFix);

                // The viewer gets a content uri from the app's file provider, with a read grant
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(AppUtils.contentUri((STTQCDetailActivity) owner, file), type);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // The chooser titled Open File wraps the intent, and its flags repeat the read
                // grant so the grant travels with the chooser too.
                Intent chooser = Intent.createChooser(intent, "Open File");
                chooser.setFlags(67108864 | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no installed app can take the chooser, ActivityNotFoundException is caught
                // and the user sees a message instead.
                try {
                    ((STTQCDetailActivity) owner).startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    ((STTQCDetailActivity) owner).showMessage("There no app support for this file");
                }
                break;
            default:
                // Any kind outside 0 to 2 throws a NullPointerException.
                throw null;
        }
    }

}
