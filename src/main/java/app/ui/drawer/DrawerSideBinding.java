/*
 * Gives typed access to the views of a drawer screen whose main area carries a toolbar. The root
 * and drawer are DrawerLayouts, the side panel is a NavigationView, and the content binding
 * supplies the rest.
 */
package app.ui.drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class DrawerSideBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * The main area is a nested binding, so the toolbar is reached as content.toolbar and the frame
   * as content.frame.
   */
  @NonNull
  public final FrameToolbarBinding content;

  @NonNull
  public final NavigationView navigationView;

  public DrawerSideBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull FrameToolbarBinding content, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.content = content;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
