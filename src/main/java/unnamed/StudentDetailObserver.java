/*
 * Fills a StudentDetailActivity from two LiveData streams, keyed on the activity's "extra_type"
 * intent extra, which is read again on every call. The header stream writes the binding's text
 * views, colours the academic organisation and time status chips, and binds
 * StudentDetailActionClickListener to five buttons that share one model. The milestone stream
 * hands the milestone list and the current milestone's name to MilestoneAdapter. It passes true as
 * the last argument only for extra_type 0. Each value is cast without checking, so a value of the
 * wrong kind gives a ClassCastException.
 */
package unnamed;

import app.util.view.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.ui.feature.student.detail.binding.StudentDetailBinding;
import cyrivan.itdivision.features.student.milestone.view.MilestoneAdapter;
import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.model.CurrentMilestone;
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel;
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity;
import kotlin.Pair;

import java.util.List;

/**
 * Observer for StudentDetailActivity. Type 0 expects a StudentDetailModel and fills the header.
 * Type 1 expects a kotlin.Pair whose second is cast to the milestone list and whose first is cast to
 * the current milestone. Other type values throw a NullPointerException.
 */
public final class StudentDetailObserver<T> implements Observer<T> {
    // Selects which observed value this instance handles.
    public final int type;
    /**
     * StudentDetailActivity, cast on each call. Its binding and button fields must be set before a
     * type 0 value arrives.
     */
    public final Object target;

    public StudentDetailObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.type;
        // Both branches share these. str stays null unless a current milestone is present to
        // supply a name, and num stays null when getIntent returns null.
        String str = null;
        Integer num = null;
        if (i != 0) {
            if (i == 1) {
                Pair pair = (Pair) t;
                Intent intent = ((StudentDetailActivity) this.target).getIntent();
                if (intent != null) {
                    // A missing extra yields 0, the same as an explicit 0, so such a screen takes
                    // the true flag below.
                    num = Integer.valueOf(intent.getIntExtra("extra_type", 0));
                }
                // The nested checks test num against 0 to 7 in turn. Values 1 to 7 all make the
                // same setMilestones call with false, and 0 makes it with true. Any other value,
                // including a null num, returns without updating the adapter. For example,
                // extra_type 5 passes the first five checks and reaches the false call under the
                // check for 5.
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        if (num == null || num.intValue() != 2) {
                            if (num == null || num.intValue() != 3) {
                                if (num == null || num.intValue() != 4) {
                                    if (num == null || num.intValue() != 5) {
                                        if (num == null || num.intValue() != 6) {
                                            // Innermost case: only 7 reaches this call, and values
                                            // outside 0 to 7 reach the bare return below.
                                            if (num != null && num.intValue() == 7) {
                                                MilestoneAdapter milestoneAdapter = StudentDetailActivity.getMilestoneAdapter((StudentDetailActivity) this.target);
                                                List milestones = (List) pair.getSecond();
                                                // A null first gives setMilestones a null name. The
                                                // second is passed on as given, with no null check.
                                                CurrentMilestone currentMilestone = (CurrentMilestone) pair.getFirst();
                                                if (currentMilestone != null) {
                                                    str = currentMilestone.getName();
                                                }
                                                milestoneAdapter.setMilestones(milestones, str, false);
                                                return;
                                            }
                                            return;
                                        }
                                        MilestoneAdapter milestoneAdapter = StudentDetailActivity.getMilestoneAdapter((StudentDetailActivity) this.target);
                                        List milestones = (List) pair.getSecond();
                                        CurrentMilestone currentMilestone = (CurrentMilestone) pair.getFirst();
                                        if (currentMilestone != null) {
                                            str = currentMilestone.getName();
                                        }
                                        milestoneAdapter.setMilestones(milestones, str, false);
                                        return;
                                    }
                                    MilestoneAdapter milestoneAdapter = StudentDetailActivity.getMilestoneAdapter((StudentDetailActivity) this.target);
                                    List milestones = (List) pair.getSecond();
                                    CurrentMilestone currentMilestone = (CurrentMilestone) pair.getFirst();
                                    if (currentMilestone != null) {
                                        str = currentMilestone.getName();
                                    }
                                    milestoneAdapter.setMilestones(milestones, str, false);
                                    return;
                                }
                                MilestoneAdapter milestoneAdapter = StudentDetailActivity.getMilestoneAdapter((StudentDetailActivity) this.target);
                                List milestones = (List) pair.getSecond();
                                CurrentMilestone currentMilestone = (CurrentMilestone) pair.getFirst();
                                if (currentMilestone != null) {
                                    str = currentMilestone.getName();
                                }
                                milestoneAdapter.setMilestones(milestones, str, false);
                                return;
                            }
                            MilestoneAdapter milestoneAdapter = StudentDetailActivity.getMilestoneAdapter((StudentDetailActivity) this.target);
                            List milestones = (List) pair.getSecond();
                            CurrentMilestone currentMilestone = (CurrentMilestone) pair.getFirst();
                            if (currentMilestone != null) {
                                str = currentMilestone.getName();
                            }
                            milestoneAdapter.setMilestones(milestones, str, false);
                            return;
                        }
                        MilestoneAdapter milestoneAdapter = StudentDetailActivity.getMilestoneAdapter((StudentDetailActivity) this.target);
                        List milestones = (List) pair.getSecond();
                        CurrentMilestone currentMilestone = (CurrentMilestone) pair.getFirst();
                        if (currentMilestone != null) {
                            str = currentMilestone.getName();
                        }
                        milestoneAdapter.setMilestones(milestones, str, false);
                        return;
                    }
                    MilestoneAdapter milestoneAdapter = StudentDetailActivity.getMilestoneAdapter((StudentDetailActivity) this.target);
                    List milestones = (List) pair.getSecond();
                    CurrentMilestone currentMilestone = (CurrentMilestone) pair.getFirst();
                    if (currentMilestone != null) {
                        str = currentMilestone.getName();
                    }
                    milestoneAdapter.setMilestones(milestones, str, false);
                    return;
                }
                MilestoneAdapter milestoneAdapter = StudentDetailActivity.getMilestoneAdapter((StudentDetailActivity) this.target);
                List milestones = (List) pair.getSecond();
                CurrentMilestone currentMilestone = (CurrentMilestone) pair.getFirst();
                if (currentMilestone != null) {
                    str = currentMilestone.getName();
                }
                // Only extra_type 0, or a missing extra, passes true here.
                milestoneAdapter.setMilestones(milestones, str, true);
                return;
            }
            throw null;
        }
        StudentDetailModel studentDetailModel = (StudentDetailModel) t;
        StudentDetailActivity studentDetailActivity = (StudentDetailActivity) this.target;
        // A null binding throws UninitializedPropertyAccessException before any view is written.
        StudentDetailBinding binding = studentDetailActivity.binding;
        if (binding != null) {
            TextView textView = binding.textViewLecturerStatus;
            // This throws if the binding holds a null view. The same check guards each binding
            // view used below except textViewAcadOrg and textViewTimeStatus.
            Intrinsics.checkNotNullExpressionValue(textView, "textViewLecturerStatus");
            Intent intent2 = studentDetailActivity.getIntent();
            if (intent2 != null) {
                // Read again here, separately from the milestone branch, so each value sees the
                // intent as it is at that moment.
                num = Integer.valueOf(intent2.getIntExtra("extra_type", 0));
            }
            // The nested conditional maps num to a string resource: 0 to academic_advisor, 1 to
            // promotor, 2 and 3 to co_promotor_1 and co_promotor_2, 4 to 6 to examiner_1 to
            // examiner_3, and 7 to examiner. Any other value, including a null num, gives
            // not_implemented_yet. For example, extra_type 4 gives R.string.examiner_1.
            textView.setText(studentDetailActivity.getString((num == null || num.intValue() != 0) ? (num == null || num.intValue() != 1) ? (num == null || num.intValue() != 2) ? (num == null || num.intValue() != 3) ? (num == null || num.intValue() != 4) ? (num == null || num.intValue() != 5) ? (num == null || num.intValue() != 6) ? (num == null || num.intValue() != 7) ? R.string.not_implemented_yet : R.string.examiner : R.string.examiner_3 : R.string.examiner_2 : R.string.examiner_1 : R.string.co_promotor_2 : R.string.co_promotor_1 : R.string.promotor : R.string.academic_advisor));
            TextView textView2 = binding.textViewStudentName;
            Intrinsics.checkNotNullExpressionValue(textView2, "textViewStudentName");
            textView2.setText(studentDetailModel.getFullname());
            TextView textViewAcadOrg = binding.textViewAcadOrg;
            // Set without orDash, so a null acadOrg goes to setText as it is.
            textViewAcadOrg.setText(studentDetailModel.getAcadOrg());
            // Case is ignored, so "drm" also matches. Any other value, null included, gets the
            // blue chip with colorPrimary.
            if (StringsKt.equals(studentDetailModel.getAcadOrg(), "DRM", true)) {
                textViewAcadOrg.setBackgroundResource(R.drawable.chip_orange);
                textViewAcadOrg.setTextColor(ContextCompat.getColor(textViewAcadOrg.getContext(), R.color.colorOrange));
            } else {
                textViewAcadOrg.setBackgroundResource(R.drawable.chip_blue);
                textViewAcadOrg.setTextColor(ContextCompat.getColor(textViewAcadOrg.getContext(), R.color.colorPrimary));
            }
            TextView textView3 = binding.textViewTimeStatus;
            // Each branch sets the text, the text colour and the background together. An isOnTime
            // of false gives the late text on the yellow chip.
            if (studentDetailModel.isOnTime()) {
                textView3.setText(R.string.on_time);
                // The colour here is resolved against the activity, while the acadOrg chip
                // resolves its colour against the view's own context.
                textView3.setTextColor(ContextCompat.getColor(studentDetailActivity, R.color.colorGreen));
                textView3.setBackgroundResource(R.drawable.chip_green);
            } else {
                textView3.setText(R.string.late);
                textView3.setTextColor(ContextCompat.getColor(studentDetailActivity, R.color.colorYellow));
                textView3.setBackgroundResource(R.drawable.chip_yellow);
            }
            TextView textView4 = binding.textViewStudentId;
            Intrinsics.checkNotNullExpressionValue(textView4, "textViewStudentId");
            // orDash is applied to the student id, the expertise and the milestone name, but not
            // to fullname, which goes to setText directly.
            textView4.setText(ViewUtils.orDash(studentDetailModel.getNim()));
            TextView textView5 = binding.textViewExpertise;
            Intrinsics.checkNotNullExpressionValue(textView5, "textViewExpertise");
            textView5.setText(ViewUtils.orDash(studentDetailModel.getAcadPlanDesc()));
            TextView textView6 = binding.textViewMilestone;
            Intrinsics.checkNotNullExpressionValue(textView6, "textViewMilestone");
            CurrentMilestone currentMilestone9 = studentDetailModel.getCurrentMilestone();
            // The name is null when the model has no current milestone, and orDash receives that
            // null.
            textView6.setText(ViewUtils.orDash(currentMilestone9 != null ? currentMilestone9.getName() : null));
            // StudentDetailActionClickListener kinds 0 to 4 are bound in order to documents, milestone
            // tracking, profile, publication and counseling, all sharing this model. An unset view
            // stops the chain with Intrinsics.throwUninitializedPropertyAccessException and a thrown null. The buttons after it get no listener,
            // although the text set above stays shown.
            View view = studentDetailActivity.buttonDocuments;
            if (view != null) {
                // Each call creates a new listener holding the activity and this model, and
                // setOnClickListener replaces any earlier one, so a later header value rebinds the
                // buttons to the newer model.
                view.setOnClickListener(new StudentDetailActionClickListener(0, studentDetailActivity, studentDetailModel));
                View view2 = studentDetailActivity.buttonMilestoneTracking;
                if (view2 != null) {
                    view2.setOnClickListener(new StudentDetailActionClickListener(1, studentDetailActivity, studentDetailModel));
                    // binding is read a second time for the profile button, while the other four
                    // buttons come from activity fields.
                    StudentDetailBinding binding2 = studentDetailActivity.binding;
                    if (binding2 != null) {
                        View button = binding2.btnStudentProfile;
                        Intrinsics.checkNotNullExpressionValue(button, "binding.btnStudentProfile");
                        button.setOnClickListener(new StudentDetailActionClickListener(2, studentDetailActivity, studentDetailModel));
                        View view3 = studentDetailActivity.buttonPublication;
                        if (view3 != null) {
                            view3.setOnClickListener(new StudentDetailActionClickListener(3, studentDetailActivity, studentDetailModel));
                            View view4 = studentDetailActivity.buttonCounseling;
                            if (view4 != null) {
                                view4.setOnClickListener(new StudentDetailActionClickListener(4, studentDetailActivity, studentDetailModel));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonCounseling");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonPublication");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonMilestoneTracking");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("buttonDocuments");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
