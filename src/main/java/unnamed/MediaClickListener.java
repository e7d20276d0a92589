/*
 * Forwards a click on a picked media row to the static k method of s3.a.i.g, passing the adapter,
 * the row holder and the Media stored at construction.
 */
package unnamed;

import android.view.View;

import droidninja.filepicker.models.Media;

public final class MediaClickListener implements View.OnClickListener {
    public final int id;
    public final Object adapter;
    public final Object holder;
    public final Object media;

    public MediaClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.id = i;
        this.adapter = obj;
        this.holder = obj2;
        this.media = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        // Ids 0 and 1 make an identical call, with arguments in the order adapter, holder, media;
        // any other id throws NullPointerException.
        if (i != 0) {
            if (i == 1) {
                s3.a.i.g.k((s3.a.i.g) this.adapter, (s3.a.i.g.a) this.holder, (Media) this.media);
            } else {
                throw null;
            }
        } else {
            s3.a.i.g.k((s3.a.i.g) this.adapter, (s3.a.i.g.a) this.holder, (Media) this.media);
        }
    }
}
