// Stand-in for the droidninja FilePicker library, which no registry serves.
package s3.a.i;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import droidninja.filepicker.models.Document;

/** Minified FileListAdapter: k = a row click, which toggles the document's selection. */
public class b {
    public final List<Document> selected = new ArrayList<>();

    public static void k(b adapter, Document document, a holder) {
        if (!adapter.selected.remove(document)) adapter.selected.add(document);
        holder.itemView.setSelected(adapter.selected.contains(document));
    }

    public static class a extends RecyclerView.ViewHolder {
        public a(View itemView) { super(itemView); }
    }
}
