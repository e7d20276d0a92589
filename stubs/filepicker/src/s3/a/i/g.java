// Stand-in for the droidninja FilePicker library, which no registry serves.
package s3.a.i;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import droidninja.filepicker.models.Media;

/** Minified PhotoGridAdapter: k = a cell click, which toggles the photo's selection. */
public class g {
    public final List<Media> selected = new ArrayList<>();

    public static void k(g adapter, a holder, Media media) {
        if (!adapter.selected.remove(media)) adapter.selected.add(media);
        holder.itemView.setSelected(adapter.selected.contains(media));
    }

    public static class a extends RecyclerView.ViewHolder {
        public a(View itemView) { super(itemView); }
    }
}
