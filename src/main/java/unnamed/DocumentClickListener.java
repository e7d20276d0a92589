/*
 * Forwards a click on a picked document row to the static k method of s3.a.i.b, passing the
 * adapter, the Document and the row holder stored at construction.
 */
package unnamed;

import android.view.View;

import droidninja.filepicker.models.Document;

public final class DocumentClickListener implements View.OnClickListener {
    public final int id;
    public final Object adapter;
    public final Object document;
    public final Object holder;

    public DocumentClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.id = i;
        this.adapter = obj;
        this.document = obj2;
        this.holder = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        // Ids 0 and 1 make the same call with the same arguments; any other id throws
        // NullPointerException.
        if (i != 0) {
            if (i == 1) {
                s3.a.i.b.k((s3.a.i.b) this.adapter, (Document) this.document, (s3.a.i.b.a) this.holder);
            } else {
                throw null;
            }
        } else {
            s3.a.i.b.k((s3.a.i.b) this.adapter, (Document) this.document, (s3.a.i.b.a) this.holder);
        }
    }
}
