/*
 * Observes LiveData for a StudentMilestoneTrackingActivity held as owner. Kind 0 fills the student
 * header from a list of strings, and kind 1 calls b() on skeletonRecyclerView when loading turns
 * true. Kind 2 replaces the adapter's milestones and then calls c() on the same skeleton, so c()
 * follows the data and not a false loading value. Any other kind throws NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.detail.adapter.MilestoneAdapter;

import cyrivan.itdivision.dissertation.R;
import cyrivan.itdivision.features.student.detail.view.StudentMilestoneTrackingActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StudentMilestoneTrackingObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public StudentMilestoneTrackingObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i == 0) {
            // The list is read by position and needs at least three Strings: 0 and 1 form the
            // header joined by " - ", and 2 is shown in textViewStudentAcadOrg. Fewer elements
            // throw IndexOutOfBoundsException.
            List list = (List) t;
            StudentMilestoneTrackingActivity activity = (StudentMilestoneTrackingActivity) this.owner;
            TextView textViewStudentNameAndNIM = activity.textViewStudentNameAndNIM;
            if (textViewStudentNameAndNIM == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textViewStudentNameAndNIM");
                throw null;
            }
            textViewStudentNameAndNIM.setText(((String) list.get(0)) + " - " + ((String) list.get(1)));
            // Index 2 is compared with DRM ignoring case to pick the chip. For example, name, id,
            // drm gives the header name - id and an orange chip labeled drm, while any other
            // value, including null, gets the primary color and a blue chip.
            if (StringsKt.equals((String) list.get(2), "DRM", true)) {
                TextView textViewStudentAcadOrg = activity.textViewStudentAcadOrg;
                if (textViewStudentAcadOrg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentAcadOrg");
                    throw null;
                }
                textViewStudentAcadOrg.setTextColor(ContextCompat.getColor(activity, R.color.colorOrange));
                textViewStudentAcadOrg.setBackgroundResource(R.drawable.chip_orange);
                textViewStudentAcadOrg.setText((CharSequence) list.get(2));
            } else {
                TextView textViewStudentAcadOrg = activity.textViewStudentAcadOrg;
                if (textViewStudentAcadOrg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewStudentAcadOrg");
                    throw null;
                }
                textViewStudentAcadOrg.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                textViewStudentAcadOrg.setBackgroundResource(R.drawable.chip_blue);
                textViewStudentAcadOrg.setText((CharSequence) list.get(2));
            }
        } else if (i == 1) {
            // A false value does nothing here; kind 2 calls c() once data arrives.
            if (((Boolean) t).booleanValue()) {
                o0.d.a.a skeletonRecyclerView = ((StudentMilestoneTrackingActivity) this.owner).skeletonRecyclerView;
                if (skeletonRecyclerView != null) {
                    skeletonRecyclerView.b();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                    throw null;
                }
            }
        } else if (i == 2) {
            List milestones = (List) t;
            StudentMilestoneTrackingActivity activity = (StudentMilestoneTrackingActivity) this.owner;
            MilestoneAdapter adapter = activity.adapter;
            // The is_mentor extra defaults to false when absent, and it is copied into the
            // adapter's placeholderMode on every data update.
            boolean booleanExtra = activity.getIntent().getBooleanExtra("is_mentor", false);
            Objects.requireNonNull(adapter);
            Intrinsics.checkParameterIsNotNull(milestones, "data");
            // Clearing first makes the update a full replacement, and notifyDataSetChanged then
            // redraws every row before the skeleton's c() is called.
            adapter.milestones.clear();
            adapter.milestones.addAll(milestones);
            adapter.placeholderMode = booleanExtra;
            adapter.notifyDataSetChanged();
            o0.d.a.a skeletonRecyclerView = ((StudentMilestoneTrackingActivity) this.owner).skeletonRecyclerView;
            if (skeletonRecyclerView != null) {
                skeletonRecyclerView.c();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonRecyclerView");
                throw null;
            }
        } else {
            throw null;
        }
    }
}
