/*
 * Gives final-field access to the root constraint layout, list, the two labels textView2 and
 * textView3, and toolbar of one layout, all set together by the constructor; getRoot returns the
 * root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListTwoTextToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Toolbar toolbar;

    public ListTwoTextToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull Toolbar toolbar, @NonNull View view) {
        // Fields take the arguments as passed without checks, so a mismatched or null view shows
        // up only when code later uses that field.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
