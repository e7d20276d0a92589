/*
 * Feeds the lecturer's UpComingListActivity from three observed values, chosen by kind: a loading
 * flag, a page of upcoming activities and the filter type list. The owner must be that activity.
 * The list case reads its page field to decide between replacing and appending adapter items, and
 * between showing content or the empty text. Content and loading views are reached through static
 * getters on the activity.
 */
package unnamed;

import app.util.view.ViewUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.DataUpComingActivityModel;
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityListModel;
import cyrivan.itdivision.features.home.lecturer.view.upcomingactivity.UpComingListActivity;

import home.lecturer.adapter.FilterTypeAdapter;
import home.lecturer.adapter.UpcomingActivityAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 *  Kinds:
 *  0 - loading state
 *  1 - upcoming activity list
 *  2 - list for the filter adapter
 * */
public final class UpComingActivityObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public UpComingActivityObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(T t) {
        switch (kind) {
            case 0:
                // Only a true flag acts: the content is shown and the loading view hidden before
                // the skeleton's b(). False leaves the views alone, and a null value throws on
                // unboxing.
                if ((Boolean) t) {
                    ViewUtils.setVisible(UpComingListActivity.getContentView((UpComingListActivity) owner));
                    ViewUtils.setGone(UpComingListActivity.getLoadingView((UpComingListActivity) owner));
                    UpComingListActivity.getSkeleton((UpComingListActivity) owner).b();
                }
                break;
            case 1:
                UpComingActivityListModel request = (UpComingActivityListModel) t;

                // setupRecyclerView is called with this recycler view on every delivered page,
                // before the items change.
                RecyclerView recyclerview = ((UpComingListActivity) owner).recyclerView;
                if (recyclerview == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                ((UpComingListActivity) owner).setupRecyclerView(recyclerview);

                // the first page replaces the list, later pages are appended
                if (((UpComingListActivity) owner).page <= 1) {
                    // The first request has page 1 or below. For example, page 1 with five items
                    // leaves exactly five rows, and page 2 then adds its items after them.
                    UpcomingActivityAdapter upcomingAdapter = ((UpComingListActivity) owner).upcomingAdapter;
                    List<DataUpComingActivityModel> data = request.getData();
                    upcomingAdapter.items.clear();
                    upcomingAdapter.items.addAll(data);
                    upcomingAdapter.notifyDataSetChanged();
                } else {
                    UpcomingActivityAdapter upcomingAdapter = ((UpComingListActivity) owner).upcomingAdapter;
                    List<DataUpComingActivityModel> data = request.getData();
                    upcomingAdapter.items.addAll(data);
                }

                // A non-empty page, whatever its number, hides the loading view and shows the
                // content.
                if (!request.getData().isEmpty()) {
                    ViewUtils.setGone(UpComingListActivity.getLoadingView((UpComingListActivity) owner));
                    ViewUtils.setVisible(UpComingListActivity.getContentView((UpComingListActivity) owner));
                    UpComingListActivity.getSkeleton((UpComingListActivity) owner).c();
                } else {
                    // An empty first page shows textViewEmpty and hides the content. An empty
                    // later page changes neither, so earlier rows stay on screen.
                    if (((UpComingListActivity) owner).page <= 1) {
                        View textviewEmpty = ((UpComingListActivity) owner).textViewEmpty;
                        if (textviewEmpty == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                            throw null;
                        }

                        textviewEmpty.setVisibility(View.VISIBLE);
                        ViewUtils.setGone(UpComingListActivity.getContentView((UpComingListActivity) owner));
                    }
                    // The skeleton's c() runs on both the non-empty and the empty path.
                    UpComingListActivity.getSkeleton((UpComingListActivity) owner).c();
                }
                break;
            case 2:
                List filterList = (List) t;
                FilterTypeAdapter filterAdapter = ((UpComingListActivity) owner).filterAdapter;
                // Throws a NullPointerException if filterAdapter is not set yet, before its items
                // are touched.
                Objects.requireNonNull(filterAdapter);

                filterAdapter.items.clear();
                // The observed list replaces the filter items wholesale, so any duplicates in it
                // become duplicate rows.
                filterAdapter.items.addAll(filterList);
                filterAdapter.notifyDataSetChanged();
                break;
            default:
                // Any kind outside 0 to 2 throws a NullPointerException.
                throw null;
        }
    }
}
