/*
 * Binds a tabbed screen in which a TabLayout sits above a ViewPager under a CoordinatorLayout
 * root. Callers link the tabs to the pager through these fields.
 */
package app.ui.tabs;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * pager and viewPager name the same ViewPager instance, so a change made through either one
   * shows through the other.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * tabs comes before pager here, which is the reverse of the field order.
   */
  public TabsPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
    this.viewPager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
