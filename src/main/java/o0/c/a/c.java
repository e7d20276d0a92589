package o0.c.a;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Minified com.bumptech.glide.Glide: e(View) = with(View). */
public final class c {
    private c() {}

    public static RequestManager e(View view) { return Glide.with(view); }
}
