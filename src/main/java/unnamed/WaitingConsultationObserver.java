/*
 * Updates a WaitingConsultationListActivity from observed values in two modes. Mode 0 receives a
 * Boolean and acts only when it is true: it shows the content view, hides the empty text, and
 * calls b() on the skeleton. Mode 1 receives one page as a WaitingConsultationListModel, calls
 * finishLoading with the recycler view, and writes the page's data into consultationAdapter. It
 * then chooses whether the empty text or the content view is shown and calls c() on the skeleton.
 * The activity's currentPage decides whether a page replaces or extends the list, so it must
 * already match the page when the value arrives.
 */
package unnamed;

import app.util.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.consultation.adapter2.ConsultationFullAdapter;
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel;
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.WaitingConsultationListModel;
import cyrivan.itdivision.features.home.lecturer.view.waitingconsultation.WaitingConsultationListActivity;

import java.util.List;
import java.util.Objects;

/**
 * The values are cast per mode: a Boolean for mode 0 and a WaitingConsultationListModel for mode
 * 1. Anything else throws ClassCastException.
 */
public final class WaitingConsultationObserver<T> implements Observer<T> {
    // Selects which of the merged observers runs
    public final int mode;
    /**
     * Must be a WaitingConsultationListActivity, because both modes cast it.
     */
    public final Object target;

    @Override
    public final void onChanged(T t) {
        int i = this.mode;
        if (i == 0) {
            // A false value changes nothing, and a null value throws NullPointerException on
            // unboxing.
            if (((Boolean) t).booleanValue()) {
                ViewUtils.setVisible(WaitingConsultationListActivity.accessContentView((WaitingConsultationListActivity) this.target));
                ViewUtils.setGone(WaitingConsultationListActivity.accessTextViewEmpty((WaitingConsultationListActivity) this.target));
                WaitingConsultationListActivity.accessSkeleton((WaitingConsultationListActivity) this.target).b();
            }
        } else if (i == 1) {
            WaitingConsultationListModel waitingConsultationListModel = (WaitingConsultationListModel) t;
            WaitingConsultationListActivity waitingConsultationListActivity = (WaitingConsultationListActivity) this.target;
            RecyclerView recyclerView = waitingConsultationListActivity.recyclerView;
            if (recyclerView != null) {
                // A null recyclerView aborts the update before finishLoading or any adapter
                // change.
                waitingConsultationListActivity.finishLoading(recyclerView);
                // The first page replaces the list, later pages append to it
                if (((WaitingConsultationListActivity) this.target).currentPage <= 1) {
                    ConsultationFullAdapter consultationFullAdapter = ((WaitingConsultationListActivity) this.target).consultationAdapter;
                    List<DataConsultationModel> data = waitingConsultationListModel.getData();
                    // A null consultationAdapter throws NullPointerException before its items are
                    // touched. The page data must also be non-null.
                    Objects.requireNonNull(consultationFullAdapter);
                    Intrinsics.checkNotNullParameter(data, "data");
                    consultationFullAdapter.items.clear();
                    consultationFullAdapter.items.addAll(data);
                    consultationFullAdapter.notifyDataSetChanged();
                } else {
                    ConsultationFullAdapter consultationFullAdapter2 = ((WaitingConsultationListActivity) this.target).consultationAdapter;
                    List<DataConsultationModel> data2 = waitingConsultationListModel.getData();
                    Objects.requireNonNull(consultationFullAdapter2);
                    Intrinsics.checkNotNullParameter(data2, "data");
                    // Later pages go after the items already shown. For example, page 3 with 10
                    // new items on a list of 20 leaves 30 items.
                    consultationFullAdapter2.items.addAll(data2);
                }
                // The condition is just "the page's data is empty". An empty page 1 shows the
                // empty text and hides the content. An empty later page leaves the loaded list as
                // it was.
                if ((!waitingConsultationListModel.getData().isEmpty()) ^ true) {
                    if (((WaitingConsultationListActivity) this.target).currentPage <= 1) {
                        View view = ((WaitingConsultationListActivity) this.target).textViewEmpty;
                        if (view != null) {
                            Intrinsics.checkNotNullParameter(view, "$this$visible");
                            view.setVisibility(0);
                            ViewUtils.setGone(WaitingConsultationListActivity.accessContentView((WaitingConsultationListActivity) this.target));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                            throw null;
                        }
                    }
                    WaitingConsultationListActivity.accessSkeleton((WaitingConsultationListActivity) this.target).c();
                    return;
                }
                // A non-empty page hides the empty text and shows the content on every page.
                ViewUtils.setGone(WaitingConsultationListActivity.accessTextViewEmpty((WaitingConsultationListActivity) this.target));
                ViewUtils.setVisible(WaitingConsultationListActivity.accessContentView((WaitingConsultationListActivity) this.target));
                WaitingConsultationListActivity.accessSkeleton((WaitingConsultationListActivity) this.target).c();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        } else {
            // Any mode other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }

    /**
     * Both fields are final, so each instance keeps a single mode and a single activity.
     */
    public WaitingConsultationObserver(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
