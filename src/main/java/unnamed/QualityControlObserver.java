/*
 * Populates QualityControlWaitingDetailActivity from five LiveData streams, selected by kind. Kind
 * 0 switches between the skeleton loader and the student detail layout while loading, and kind 1
 * refills the promotor team adapter. Kinds 2, 3 and 4 each render one detail model type
 * (SPQCDetailModel, SHPQCDetailModel, STTQCDetailModel) into the same status, student, title and
 * date views. The three detail kinds share one sequence: status first, then a combined student
 * line, then title, submitted date and response date. Each view is checked for initialisation just
 * before it is written.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SHPQCDetailModel;
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SPQCDetailModel;
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STTQCDetailModel;
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlWaitingDetailActivity;
import app.milestone.result.adapter.PromotorTeamAdapter;
import core.skeleton.loader.SkeletonLoader;
import app.util.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class QualityControlObserver<T> implements Observer<T> {
    /**
     * Which stream this observer handles, 0 to 4; other values throw NullPointerException.
     */
    public final int kind;
    /**
     * The QualityControlWaitingDetailActivity, cast at each use.
     */
    public final Object target;

    public QualityControlObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        // Set only when kind 1 receives an empty list; it starts false on every call.
        boolean isNullOrEmpty = false;
        SkeletonLoader skeletonLoader;
        String str;
        // Every case returns or throws, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                // True hides the student detail layout and shows the skeleton, and false shows the
                // layout and hides the skeleton.
                if (((Boolean) t).booleanValue()) {
                    // Any view field still unset throws UninitializedPropertyAccessException named
                    // after it. The skeleton check comes second, so the layout has already changed
                    // when that check fails.
                    View constraintLayoutStudentDetail = ((QualityControlWaitingDetailActivity) this.target).constraintLayoutStudentDetail;
                    if (constraintLayoutStudentDetail == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutStudentDetail");
                        throw null;
                    }
                    constraintLayoutStudentDetail.setVisibility(8);
                    skeletonLoader = ((QualityControlWaitingDetailActivity) this.target).skeleton;
                    if (skeletonLoader != null) {
                        skeletonLoader.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                    throw null;
                }
                View constraintLayoutStudentDetail = ((QualityControlWaitingDetailActivity) this.target).constraintLayoutStudentDetail;
                if (constraintLayoutStudentDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constraintLayoutStudentDetail");
                    throw null;
                }
                constraintLayoutStudentDetail.setVisibility(0);
                skeletonLoader = ((QualityControlWaitingDetailActivity) this.target).skeleton;
                if (skeletonLoader != null) {
                    skeletonLoader.hide();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            case 1:
                // Raw List taken from the LiveData value; its elements are added to the adapter
                // unchanged.
                List list = (List) t;
                PromotorTeamAdapter promotorTeamAdapter = ((QualityControlWaitingDetailActivity) this.target).adapter;
                // Rows are cleared before the null/empty test, so a null or empty list empties the
                // table. Null skips the block, [] sets isNullOrEmpty, and only a non-empty list is
                // added back.
                promotorTeamAdapter.items.clear();
                if (list != null) {
                    if (list.isEmpty()) {
                        isNullOrEmpty = true;
                    }
                    if (!isNullOrEmpty) {
                        promotorTeamAdapter.items.addAll(list);
                    }
                }
                // Called in every outcome so the RecyclerView reflects the cleared or refilled
                // rows.
                promotorTeamAdapter.notifyDataSetChanged();
                return;
            case 2:
                // Cast directly from the LiveData value; a value of another type throws
                // ClassCastException.
                SPQCDetailModel spqcDetailModel = (SPQCDetailModel) t;
                QualityControlWaitingDetailActivity qualityControlWaitingDetailActivity = (QualityControlWaitingDetailActivity) this.target;
                // Only read to force class initialization
                int spInitMarker = QualityControlWaitingDetailActivity.initMarker;
                // Throws NullPointerException if the target is null, before any view is touched.
                Objects.requireNonNull(qualityControlWaitingDetailActivity);
                // The status is applied before any view field is checked, so it stays applied even
                // if a later check throws.
                qualityControlWaitingDetailActivity.showStatus(spqcDetailModel.getStatus());
                // Each getStudent() call must return non-null, because fullname, nim and acadOrg
                // are read straight from it.
                str = spqcDetailModel.getStudent().getFullname();
                String nim = spqcDetailModel.getStudent().getNim();
                String acadOrg = spqcDetailModel.getStudent().getAcadOrg();
                TextView textView = qualityControlWaitingDetailActivity.textViewStudentDetail;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                    throw null;
                }
                // Joins the three orDash results a, b and c as "a - b" on the first line and c on
                // the second, giving "a - b\nc".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ViewUtils.orDash(str));
                stringBuilder.append(" - ");
                stringBuilder.append(ViewUtils.orDash(nim));
                stringBuilder.append("\n");
                stringBuilder.append(ViewUtils.orDash(acadOrg));
                textView.setText(stringBuilder.toString());
                // Title, submitted date and response date are set in that order; the first unset
                // view among them throws and leaves the later ones unchanged.
                TextView detailTextView = qualityControlWaitingDetailActivity.textViewTitle;
                if (detailTextView != null) {
                    detailTextView.setText(spqcDetailModel.getTitle());
                    // textViewSubmittedDate shows the model's assignment date.
                    detailTextView = qualityControlWaitingDetailActivity.textViewSubmittedDate;
                    if (detailTextView != null) {
                        detailTextView.setText(ViewUtils.formatDate(spqcDetailModel.getAssignmentDate()));
                        detailTextView = qualityControlWaitingDetailActivity.textViewResponseDate;
                        if (detailTextView != null) {
                            // The response date is formatted as received, with no empty check
                            // here, unlike kind 3.
                            detailTextView.setText(ViewUtils.formatDate(spqcDetailModel.getResponseDate()));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                throw null;
            case 3:
                // Kind 3 follows kind 2 step for step, differing only in the model type and in how
                // an empty response date is shown.
                SHPQCDetailModel shpqcDetailModel = (SHPQCDetailModel) t;
                QualityControlWaitingDetailActivity shpqcActivity = (QualityControlWaitingDetailActivity) this.target;
                // Only read to force class initialization
                int shpInitMarker = QualityControlWaitingDetailActivity.initMarker;
                Objects.requireNonNull(shpqcActivity);
                // As in kind 2, the status is set first.
                shpqcActivity.showStatus(shpqcDetailModel.getStatus());
                str = shpqcDetailModel.getStudent().getFullname();
                String shpNim = shpqcDetailModel.getStudent().getNim();
                String shpAcadOrg = shpqcDetailModel.getStudent().getAcadOrg();
                // Same layout as kind 2: the three orDash results a, b and c become "a - b\nc".
                TextView shpStudentTextView = shpqcActivity.textViewStudentDetail;
                if (shpStudentTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                    throw null;
                }
                StringBuilder shpBuilder = new StringBuilder();
                shpBuilder.append(ViewUtils.orDash(str));
                shpBuilder.append(" - ");
                shpBuilder.append(ViewUtils.orDash(shpNim));
                shpBuilder.append("\n");
                shpBuilder.append(ViewUtils.orDash(shpAcadOrg));
                shpStudentTextView.setText(shpBuilder.toString());
                TextView shpDetailTextView = shpqcActivity.textViewTitle;
                if (shpDetailTextView != null) {
                    shpDetailTextView.setText(shpqcDetailModel.getTitle());
                    shpDetailTextView = shpqcActivity.textViewSubmittedDate;
                    if (shpDetailTextView != null) {
                        shpDetailTextView.setText(ViewUtils.formatDate(shpqcDetailModel.getAssignmentDate()));
                        shpDetailTextView = shpqcActivity.textViewResponseDate;
                        if (shpDetailTextView != null) {
                            str = shpqcDetailModel.getResponseDate();
                            // A null or empty response date is shown as "-" instead of being
                            // formatted; otherwise the date is read again from the model and
                            // formatted.
                            shpDetailTextView.setText((str == null || str.length() == 0)
                                    ? "-" : ViewUtils.formatDate(shpqcDetailModel.getResponseDate()));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                throw null;
            case 4:
                // Kind 4 repeats kind 2 for STTQCDetailModel, including formatting the response
                // date without an empty check.
                STTQCDetailModel sttqcDetailModel = (STTQCDetailModel) t;
                QualityControlWaitingDetailActivity sttqcActivity = (QualityControlWaitingDetailActivity) this.target;
                // Only read to force class initialization
                int sttInitMarker = QualityControlWaitingDetailActivity.initMarker;
                Objects.requireNonNull(sttqcActivity);
                // Status comes before the views, as in kinds 2 and 3.
                sttqcActivity.showStatus(sttqcDetailModel.getStatus());
                str = sttqcDetailModel.getStudent().getFullname();
                String sttNim = sttqcDetailModel.getStudent().getNim();
                String sttAcadOrg = sttqcDetailModel.getStudent().getAcadOrg();
                TextView sttStudentTextView = sttqcActivity.textViewStudentDetail;
                if (sttStudentTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentDetail");
                    throw null;
                }
                StringBuilder sttBuilder = new StringBuilder();
                sttBuilder.append(ViewUtils.orDash(str));
                sttBuilder.append(" - ");
                sttBuilder.append(ViewUtils.orDash(sttNim));
                sttBuilder.append("\n");
                sttBuilder.append(ViewUtils.orDash(sttAcadOrg));
                sttStudentTextView.setText(sttBuilder.toString());
                TextView sttDetailTextView = sttqcActivity.textViewTitle;
                if (sttDetailTextView != null) {
                    sttDetailTextView.setText(sttqcDetailModel.getTitle());
                    sttDetailTextView = sttqcActivity.textViewSubmittedDate;
                    if (sttDetailTextView != null) {
                        // The submitted date again comes from the assignment date.
                        sttDetailTextView.setText(ViewUtils.formatDate(sttqcDetailModel.getAssignmentDate()));
                        sttDetailTextView = sttqcActivity.textViewResponseDate;
                        if (sttDetailTextView != null) {
                            sttDetailTextView.setText(ViewUtils.formatDate(sttqcDetailModel.getResponseDate()));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewResponseDate");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textViewSubmittedDate");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textViewTitle");
                throw null;
            default:
                // Kinds outside 0 to 4 throw NullPointerException.
                throw null;
        }
    }
}
