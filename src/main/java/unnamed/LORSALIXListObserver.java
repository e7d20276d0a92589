/*
 * Updates the LORSALIX list screen from LiveData: a Boolean stream picks one of two calls on the
 * skeleton recycler view, and a list stream shows either the empty-state text or the recycler view
 * with refilled adapter items.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXListActivity;

import java.util.List;

/**
 * Shared by two LiveData streams of LORSALIXListActivity: mode 0 expects a Boolean, mode 1 a List;
 * any other value type fails the cast.
 */
public final class LORSALIXListObserver<T> implements Observer<T> {

    private final int mode;
    private final Object activity;

    public LORSALIXListObserver(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T t) {
        switch (mode) {
            case 0: {
                // Auto-unboxing applies here, so a null value throws NullPointerException instead
                // of taking the false branch.
                if ((Boolean) t) {
                    ((LORSALIXListActivity) activity).skeletonRecyclerView.b();
                } else {
                    ((LORSALIXListActivity) activity).skeletonRecyclerView.c();
                }
                break;
            }
            case 1: {
                List listLORSALIXModel = (List) t;

                // Null and empty are treated alike and leave the adapter's old items in place,
                // only hidden; otherwise the items are replaced wholesale, so 3 items followed by
                // 2 shows just 2.
                if (listLORSALIXModel == null || listLORSALIXModel.isEmpty()) {
                    ((LORSALIXListActivity) activity).recyclerView.setVisibility(View.GONE);
                    ((LORSALIXListActivity) activity).textViewEmpty.setVisibility(View.VISIBLE);
                } else {
                    ((LORSALIXListActivity) activity).recyclerView.setVisibility(View.VISIBLE);
                    ((LORSALIXListActivity) activity).textViewEmpty.setVisibility(View.GONE);
                    ((LORSALIXListActivity) activity).adapter.items.clear();
                    ((LORSALIXListActivity) activity).adapter.items.addAll(listLORSALIXModel);
                    ((LORSALIXListActivity) activity).adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
