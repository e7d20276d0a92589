/*
 * Forwards a row click in DataAdapter's view holder to the adapter's upload or remove callback,
 * passing the stored argument. Kind 0 calls upload; kind 1 calls remove and then hides the row's
 * file-name layout; any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.milestone.requirement2.DataAdapter;

import app.util.view.ViewUtils;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackListener implements View.OnClickListener {
	
	public final int kind;
	
	public final int argument;
	
	public final Object owner;
	
	public ClickCallbackListener(int kind, int argument, Object owner) {
		this.kind = kind;
		this.argument = argument;
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View it) {
		if (kind != 0) {
			if (kind == 1) {
				Function1 onRemoveClick = ((DataAdapter) ((DataAdapter.DataViewHolder)owner).getBindingAdapter()).getOnRemoveClick();
				if (onRemoveClick != null) {
					onRemoveClick.invoke(argument);
				}
				// The layout is hidden even when no remove callback is set.
				ViewUtils.setGone(((DataAdapter.DataViewHolder)owner).getFileNameLayout());
			} else {
				throw null;
			}
		} else {
			Function1 onUploadClick = ((DataAdapter) ((DataAdapter.DataViewHolder)owner).getBindingAdapter()).getOnUploadClick();
			if (onUploadClick != null) {
				onUploadClick.invoke(argument);
			}
		}
	}
}
