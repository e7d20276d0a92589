/*
 * LiveData observer for a paged list screen, where kind picks the stream. Kind 0 reacts to a true
 * loading flag by showing the content view, hiding the empty view and showing the loading dialog.
 * Kind 1 takes a loaded page and calls onPageLoaded with the recycler view. It then replaces the
 * adapter items when the activity's page is 1 or less, or appends them for later pages. Finally it
 * shows content or the empty view, or leaves views unchanged, and dismisses the dialog. The
 * activity's page counter must already match the page that the result belongs to.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.advisory.adapter.AdvisoryFullAdapter;
import app.util.view.ViewUtils;
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel;
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.WaitingAdvisoryActivitiesListModel;
import cyrivan.itdivision.features.home.lecturer.view.waitingadvisory.WaitingAdvisoryListActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WaitingAdvisoryObserver<T> implements Observer<T> {
    /**
     * Only 0 and 1 are handled; any other value makes onChanged throw a NullPointerException.
     */
    public final int kind;
    public final Object target;

    public WaitingAdvisoryObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                WaitingAdvisoryActivitiesListModel model = (WaitingAdvisoryActivitiesListModel) t;
                WaitingAdvisoryListActivity activity = (WaitingAdvisoryListActivity) this.target;
                // A null recycler view raises Kotlin's uninitialized-property exception, so
                // results must arrive after the activity has assigned its views.
                RecyclerView recyclerView = activity.recyclerView;
                if (recyclerView != null) {
                    activity.onPageLoaded(recyclerView);
                    // The first page replaces the list; later pages are appended
                    if (((WaitingAdvisoryListActivity) this.target).page <= 1) {
                        AdvisoryFullAdapter adapter = ((WaitingAdvisoryListActivity) this.target).advisoryAdapter;
                        List<DataAdvisoryModel> data = model.getData();
                        if (adapter == null) {
                            throw null;
                        } else if (data != null) {
                            // Clearing first means a refresh of page 1 drops the rows of every
                            // earlier page.
                            adapter.items.clear();
                            adapter.items.addAll(data);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Null page data fails here with "data" in the exception message,
                            // before any items are changed.
                            Intrinsics.checkParameterIsNotNull(data, "data");
                            throw null;
                        }
                    } else {
                        AdvisoryFullAdapter adapter = ((WaitingAdvisoryListActivity) this.target).advisoryAdapter;
                        List<DataAdvisoryModel> data = model.getData();
                        if (adapter == null) {
                            throw null;
                        } else if (data != null) {
                            adapter.items.addAll(data);
                        } else {
                            Intrinsics.checkParameterIsNotNull(data, "data");
                            throw null;
                        }
                    }
                    // A non-empty page always shows the content. An empty page shows the empty
                    // view only when it is page 1 or lower. An empty later page just dismisses the
                    // dialog, so three pages with nothing on page 3 leave pages 1 and 2 visible.
                    if (!model.getData().isEmpty()) {
                        ViewUtils.setGone(WaitingAdvisoryListActivity.getEmptyView((WaitingAdvisoryListActivity) this.target));
                        ViewUtils.setVisible(WaitingAdvisoryListActivity.getContentView((WaitingAdvisoryListActivity) this.target));
                        WaitingAdvisoryListActivity.getLoadingDialog((WaitingAdvisoryListActivity) this.target).dismiss();
                    } else if (((WaitingAdvisoryListActivity) this.target).page <= 1) {
                        View emptyView = ((WaitingAdvisoryListActivity) this.target).textViewEmpty;
                        if (emptyView != null) {
                            Intrinsics.checkParameterIsNotNull(emptyView, "$this$visible");
                            emptyView.setVisibility(0);
                            // The content view is hidden so only the empty message shows on a
                            // first page with no items.
                            ViewUtils.setGone(WaitingAdvisoryListActivity.getContentView((WaitingAdvisoryListActivity) this.target));
                            WaitingAdvisoryListActivity.getLoadingDialog((WaitingAdvisoryListActivity) this.target).dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                            throw null;
                        }
                    } else {
                        WaitingAdvisoryListActivity.getLoadingDialog((WaitingAdvisoryListActivity) this.target).dismiss();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            // Only true changes views; false does nothing, because dismissal is handled by kind 1.
            ViewUtils.setVisible(WaitingAdvisoryListActivity.getContentView((WaitingAdvisoryListActivity) this.target));
            ViewUtils.setGone(WaitingAdvisoryListActivity.getEmptyView((WaitingAdvisoryListActivity) this.target));
            WaitingAdvisoryListActivity.getLoadingDialog((WaitingAdvisoryListActivity) this.target).show();
        }
    }
}
