/*
 * Applies the lecturer dashboard's observed values to the views and adapters of
 * DashboardLecturerFragment; the type fixed at construction chooses which value an instance
 * handles. Type 0 takes a Boolean and, only when it is true, shows all three lists, hides their
 * empty texts and calls b() on the three skeletons. Type 1 writes four counts from a
 * StatisticModel into text views. Types 2, 3 and 4 each take the list for one section. Each either
 * refills that section's adapter and shows its list, or shows its empty text, and in both cases
 * calls c() on its skeleton. Any other type throws NullPointerException.
 */
package unnamed;

import app.util.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.advisory.adapter.AdvisoryAdapter;
import app.consultation.adapter2.ConsultationAdapter;
import home.lecturer.adapter.DashboardUpcomingAdapter;
import cyrivan.itdivision.features.home.lecturer.model.StatisticModel;
import cyrivan.itdivision.features.home.lecturer.view.DashboardLecturerFragment;

import java.util.List;
import java.util.Objects;

public final class DashboardLecturerObserver<T> implements Observer<T> {
    // Selects which observed value of the dashboard this instance handles.
    public final int type;
    /**
     * Must be a DashboardLecturerFragment, since it is cast on every change. The views and
     * adapters it holds are read at that moment, so they must be set before the first value is
     * delivered.
     */
    public final Object owner;

    public DashboardLecturerObserver(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(T t) {
        List list;
        int i = this.type;
        if (i == 0) {
            // A false value returns at once, so this branch changes views only on true. Later, the
            // list branches set each section's visibility again from the data they receive.
            if (!((Boolean) t).booleanValue()) {
                return;
            }
            // All three sections are switched together. The advisory list view is read straight
            // from its field, while the other views go through static accessors of the fragment.
            ViewUtils.setVisible(DashboardLecturerFragment.getRecyclerViewUpComingActivity((DashboardLecturerFragment) this.owner));
            ViewUtils.setVisible(((DashboardLecturerFragment) this.owner).recyclerViewWaitingAdvisory);
            ViewUtils.setVisible(DashboardLecturerFragment.getRecyclerViewWaitingConsultation((DashboardLecturerFragment) this.owner));
            ViewUtils.setGone(DashboardLecturerFragment.getTextViewEmptyUpComingActivity((DashboardLecturerFragment) this.owner));
            ViewUtils.setGone(DashboardLecturerFragment.getTextViewEmptyWaitingAdvisory((DashboardLecturerFragment) this.owner));
            ViewUtils.setGone(DashboardLecturerFragment.getTextViewEmptyWaitingConsultation((DashboardLecturerFragment) this.owner));
            DashboardLecturerFragment.getSkeletonRecyclerViewUpComingActivity((DashboardLecturerFragment) this.owner).b();
            DashboardLecturerFragment.getSkeletonRecyclerViewWaitingAdvisory((DashboardLecturerFragment) this.owner).b();
            DashboardLecturerFragment.getSkeletonRecyclerViewWaitingConsultation((DashboardLecturerFragment) this.owner).b();
        } else if (i == 1) {
            // Cast without a check, so a value of another type raises ClassCastException.
            StatisticModel statisticModel = (StatisticModel) t;
            TextView textViewNumberAcademicCounselor = ((DashboardLecturerFragment) this.owner).textViewNumberAcademicCounselor;
            // The four text views are checked one after another in nesting order. The first one
            // still unset throws UninitializedPropertyAccessException naming it, and counts
            // already written stay on screen. For example, if only textViewNumberExaminer is
            // unset, the mentored and promotored counts are shown and then the exception is
            // thrown.
            if (textViewNumberAcademicCounselor != null) {
                // Each int getter value is boxed, passed through ViewUtils.orZero and turned into
                // text with String.valueOf.
                textViewNumberAcademicCounselor.setText(String.valueOf(ViewUtils.orZero(Integer.valueOf(statisticModel.getMentored()))));
                TextView textViewNumberPromotor = ((DashboardLecturerFragment) this.owner).textViewNumberPromotor;
                if (textViewNumberPromotor != null) {
                    textViewNumberPromotor.setText(String.valueOf(ViewUtils.orZero(Integer.valueOf(statisticModel.getTotalPromotored()))));
                    TextView textViewNumberExaminer = ((DashboardLecturerFragment) this.owner).textViewNumberExaminer;
                    if (textViewNumberExaminer != null) {
                        textViewNumberExaminer.setText(String.valueOf(ViewUtils.orZero(Integer.valueOf(statisticModel.getTotalExamined()))));
                        TextView textViewNumberReviewer = ((DashboardLecturerFragment) this.owner).textViewNumberReviewer;
                        if (textViewNumberReviewer != null) {
                            textViewNumberReviewer.setText(String.valueOf(ViewUtils.orZero(Integer.valueOf(statisticModel.getReviewed()))));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewNumberReviewer");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewNumberExaminer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewNumberPromotor");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textViewNumberAcademicCounselor");
                throw null;
            }
        } else if (i == 2) {
            list = (List) t;
            // An empty list never reaches the adapter, so the adapter keeps whatever items it held
            // before. Only the empty text, the list's visibility and the skeleton call change.
            if (!list.isEmpty()) {
                DashboardUpcomingAdapter upComingActivityAdapter = ((DashboardLecturerFragment) this.owner).upComingActivityAdapter;
                // The adapter field has no lateinit check, so a null adapter fails here with
                // NullPointerException before its items are touched.
                Objects.requireNonNull(upComingActivityAdapter);
                Intrinsics.checkNotNullParameter(list, "data");
                // clear followed by addAll replaces the contents instead of appending, so a list
                // of 4 items leaves exactly those 4. notifyDataSetChanged must follow, or the list
                // would keep drawing the old rows.
                upComingActivityAdapter.items.clear();
                upComingActivityAdapter.items.addAll(list);
                upComingActivityAdapter.notifyDataSetChanged();
                ViewUtils.setGone(DashboardLecturerFragment.getTextViewEmptyUpComingActivity((DashboardLecturerFragment) this.owner));
                ViewUtils.setVisible(DashboardLecturerFragment.getRecyclerViewUpComingActivity((DashboardLecturerFragment) this.owner));
                DashboardLecturerFragment.getSkeletonRecyclerViewUpComingActivity((DashboardLecturerFragment) this.owner).c();
                return;
            }
            // Empty path, the mirror of the filled one: the empty text is shown, the list is
            // hidden and c() is called on the same skeleton.
            ViewUtils.setVisible(DashboardLecturerFragment.getTextViewEmptyUpComingActivity((DashboardLecturerFragment) this.owner));
            ViewUtils.setGone(DashboardLecturerFragment.getRecyclerViewUpComingActivity((DashboardLecturerFragment) this.owner));
            DashboardLecturerFragment.getSkeletonRecyclerViewUpComingActivity((DashboardLecturerFragment) this.owner).c();
        } else if (i == 3) {
            list = (List) t;
            if (!list.isEmpty()) {
                AdvisoryAdapter waitingAdvisoryAdapter = ((DashboardLecturerFragment) this.owner).waitingAdvisoryAdapter;
                Objects.requireNonNull(waitingAdvisoryAdapter);
                Intrinsics.checkNotNullParameter(list, "data");
                waitingAdvisoryAdapter.items.clear();
                waitingAdvisoryAdapter.items.addAll(list);
                waitingAdvisoryAdapter.notifyDataSetChanged();
                ViewUtils.setGone(DashboardLecturerFragment.getTextViewEmptyWaitingAdvisory((DashboardLecturerFragment) this.owner));
                // Unlike the other sections, this list view is read from a lateinit field and
                // shown inline with setVisibility(0), View.VISIBLE. If the field is unset, the
                // exception comes only after the adapter has been refilled and the empty text
                // hidden.
                View recyclerViewWaitingAdvisory = ((DashboardLecturerFragment) this.owner).recyclerViewWaitingAdvisory;
                if (recyclerViewWaitingAdvisory != null) {
                    Intrinsics.checkNotNullParameter(recyclerViewWaitingAdvisory, "$this$visible");
                    recyclerViewWaitingAdvisory.setVisibility(0);
                    DashboardLecturerFragment.getSkeletonRecyclerViewWaitingAdvisory((DashboardLecturerFragment) this.owner).c();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewWaitingAdvisory");
                throw null;
            }
            ViewUtils.setVisible(DashboardLecturerFragment.getTextViewEmptyWaitingAdvisory((DashboardLecturerFragment) this.owner));
            View recyclerViewWaitingAdvisory = ((DashboardLecturerFragment) this.owner).recyclerViewWaitingAdvisory;
            if (recyclerViewWaitingAdvisory != null) {
                Intrinsics.checkNotNullParameter(recyclerViewWaitingAdvisory, "$this$gone");
                // 8 is View.GONE. As on the filled path, the skeleton call happens only after the
                // field check has passed.
                recyclerViewWaitingAdvisory.setVisibility(8);
                DashboardLecturerFragment.getSkeletonRecyclerViewWaitingAdvisory((DashboardLecturerFragment) this.owner).c();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewWaitingAdvisory");
            throw null;
        } else if (i == 4) {
            // Same flow as the upcoming-activity section, applied to the waiting consultation
            // views and ConsultationAdapter.
            list = (List) t;
            if (!list.isEmpty()) {
                ConsultationAdapter waitingConsultationAdapter = ((DashboardLecturerFragment) this.owner).waitingConsultationAdapter;
                Objects.requireNonNull(waitingConsultationAdapter);
                Intrinsics.checkNotNullParameter(list, "data");
                waitingConsultationAdapter.items.clear();
                waitingConsultationAdapter.items.addAll(list);
                waitingConsultationAdapter.notifyDataSetChanged();
                ViewUtils.setGone(DashboardLecturerFragment.getTextViewEmptyWaitingConsultation((DashboardLecturerFragment) this.owner));
                ViewUtils.setVisible(DashboardLecturerFragment.getRecyclerViewWaitingConsultation((DashboardLecturerFragment) this.owner));
                DashboardLecturerFragment.getSkeletonRecyclerViewWaitingConsultation((DashboardLecturerFragment) this.owner).c();
                return;
            }
            ViewUtils.setVisible(DashboardLecturerFragment.getTextViewEmptyWaitingConsultation((DashboardLecturerFragment) this.owner));
            ViewUtils.setGone(DashboardLecturerFragment.getRecyclerViewWaitingConsultation((DashboardLecturerFragment) this.owner));
            DashboardLecturerFragment.getSkeletonRecyclerViewWaitingConsultation((DashboardLecturerFragment) this.owner).c();
        } else {
            throw null;
        }
    }
}
