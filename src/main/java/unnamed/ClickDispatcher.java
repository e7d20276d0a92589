/*
 * Routes a click on a row of the requirement list to a callback held by that row's adapter,
 * choosing the callback by kind and passing it the row position fixed at construction. The owner
 * must be a RequirementDataAdapter.RequirementDataViewHolder whose binding adapter is a
 * RequirementDataAdapter, or the casts fail.
 */
package unnamed;

import app.util.view.ViewUtils;
import android.view.View;

import milestone.pelbedex.adapter.RequirementDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 *  Kinds:
 *  0 - passes the position to the adapter's first action
 *  1 - passes the position to the adapter's second action and hides the file name layout
 * */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object owner;

    public ClickDispatcher(int kind, int position, Object owner) {
        this.kind = kind;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view){
        switch (kind) {
            case 0:
                // The adapter is looked up through the holder at click time, so a callback set on
                // the adapter after this listener was built is still used, and a null callback is
                // skipped.
                Function1<Integer, Unit> action = ((RequirementDataAdapter) ((RequirementDataAdapter.RequirementDataViewHolder) owner).getBindingAdapter()).getOnFirstActionClick();
                if (action != null) {
                    action.invoke(position);
                }
                break;
            case 1:
                Function1<Integer, Unit> action2 = ((RequirementDataAdapter) ((RequirementDataAdapter.RequirementDataViewHolder) owner).getBindingAdapter()).getOnSecondActionClick();
                if (action2 != null) {
                    action2.invoke(position);
                }
                // The file name layout is hidden even when no second callback is set.
                ViewUtils.setGone(((RequirementDataAdapter.RequirementDataViewHolder) owner).getFileNameLayout());
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
