/*
 * Relays four LiveData values to NotificationListActivity, with the id picking the branch. A true
 * value on id 0 either just closes the screen or opens the login screen and then closes it. Id 1
 * stores the last-page flag, and a true loading value calls the skeleton's b(). Each list value
 * updates the adapter by the activity's page field: page 1 or lower replaces the notifications,
 * later pages append them. The list branch then switches between the list and the empty text. Any
 * other id throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.ui.NotificationAdapter;
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class NotificationListObserver<T> implements Observer<T> {
    // 0: session expired, 1: paging flag, 2: loading state, 3: list data
    public final int id;
    /**
     * Cast to NotificationListActivity in each branch; the value is cast to Boolean or List by id,
     * so a mismatched pairing throws ClassCastException.
     */
    public final Object owner;

    public NotificationListObserver(int i, Object obj) {
        this.id = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                ((NotificationListActivity) this.owner).isLastPage = ((Boolean) t).booleanValue();
            } else if (i == 2) {
                if (((Boolean) t).booleanValue()) {
                    // Only true calls b(); a false loading value does nothing here, and the list
                    // branch calls c() itself once data arrives.
                    NotificationListActivity.getSkeleton((NotificationListActivity) this.owner).b();
                }
            } else if (i == 3) {
                Collection collection = (List) t;
                NotificationListActivity notificationListActivity = (NotificationListActivity) this.owner;
                RecyclerView recyclerView = notificationListActivity.recyclerView;
                if (recyclerView != null) {
                    // onPageLoaded runs before the adapter update, and the page test below reads
                    // page only after it returns.
                    notificationListActivity.onPageLoaded(recyclerView);
                    // Example: on page 1 a list of 10 replaces whatever was shown; on page 2
                    // another 10 are appended, giving 20 rows.
                    if (((NotificationListActivity) this.owner).page <= 1) {
                        NotificationAdapter notificationAdapter = ((NotificationListActivity) this.owner).dataAdapter;
                        Objects.requireNonNull(notificationAdapter);
                        Intrinsics.checkNotNullParameter(collection, "data");
                        notificationAdapter.notifications.clear();
                        notificationAdapter.notifications.addAll(collection);
                        notificationAdapter.notifyDataSetChanged();
                    } else {
                        NotificationAdapter notificationAdapter = ((NotificationListActivity) this.owner).dataAdapter;
                        Objects.requireNonNull(notificationAdapter);
                        Intrinsics.checkNotNullParameter(collection, "data");
                        notificationAdapter.notifications.addAll(collection);
                        notificationAdapter.notifyDataSetChanged();
                    }
                    // A non-empty result always hides the empty text and shows the list, whatever
                    // the page number.
                    if (!collection.isEmpty()) {
                        View emptyView = ((NotificationListActivity) this.owner).textViewEmpty;
                        if (emptyView != null) {
                            Intrinsics.checkNotNullParameter(emptyView, "$this$gone");
                            emptyView.setVisibility(8);
                            View listView = ((NotificationListActivity) this.owner).recyclerView;
                            if (listView != null) {
                                Intrinsics.checkNotNullParameter(listView, "$this$visible");
                                listView.setVisibility(0);
                                NotificationListActivity.getSkeleton((NotificationListActivity) this.owner).c();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                        throw null;
                    }
                    NotificationListActivity listActivity = (NotificationListActivity) this.owner;
                    // An empty result switches to the empty text only on the first page; an empty
                    // later page keeps the rows already loaded visible.
                    if (listActivity.page <= 1) {
                        View emptyView = listActivity.textViewEmpty;
                        if (emptyView != null) {
                            Intrinsics.checkNotNullParameter(emptyView, "$this$visible");
                            emptyView.setVisibility(0);
                            View listView = ((NotificationListActivity) this.owner).recyclerView;
                            if (listView != null) {
                                Intrinsics.checkNotNullParameter(listView, "$this$gone");
                                listView.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textViewEmpty");
                            throw null;
                        }
                    }
                    NotificationListActivity.getSkeleton((NotificationListActivity) this.owner).c();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            } else {
                throw null;
            }
        } else if (((Boolean) t).booleanValue()) {
            NotificationListActivity notificationListActivity = (NotificationListActivity) this.owner;
            // With the from_foreground extra set the screen only closes; otherwise LoginActivity,
            // loaded by class name, is started before finish.
            if (notificationListActivity.getIntent().getBooleanExtra("from_foreground", false)) {
                notificationListActivity.finish();
            } else {
                try {
                    notificationListActivity.startActivity(new Intent(notificationListActivity, Class.forName("cyrivan.itdivision.features.authentication.view.LoginActivity")));
                } catch (ClassNotFoundException e) {
                    // A missing login class escapes as the unchecked ClassNotFoundException,
                    // skipping both finish and the message.
                    throw rethrow(e);
                }
                notificationListActivity.finish();
            }
            // The message is shown on both paths, after finish has been called.
            notificationListActivity.showMessage("You need to login first");
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original exception is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (E) thrown;
    }
}
