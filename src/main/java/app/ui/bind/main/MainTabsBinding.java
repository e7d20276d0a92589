/*
 * Holds a CoordinatorLayout root, a TabLayout and a ViewPager; tabLayout and tabs are two fields
 * for the same TabLayout.
 */
package app.ui.bind.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding type that holds a {@link CoordinatorLayout} root view and the inflated
 * {@link MainTabsBinding} widgets.
 */
public final class MainTabsBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout root;

    @NonNull public final TabLayout tabLayout;
    @NonNull public final TabLayout tabs;
    @NonNull public final ViewPager viewPager;

    /**
     * Nothing is looked up here. Callers pass already inflated views, which the final fields keep
     * for the binding's lifetime.
     */
    public MainTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.tabs = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
