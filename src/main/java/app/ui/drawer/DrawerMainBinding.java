/*
 * Gives direct, typed access to the views of a drawer screen: a DrawerLayout root, the drawer
 * itself, a NavigationView and a nested content binding. Every field is final and set once by the
 * constructor.
 */
package app.ui.drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class DrawerMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * The main area is held as its own binding, so its views are reached through content.frame and
   * content.inner rather than from here.
   */
  @NonNull
  public final FrameContentBinding content;

  @NonNull
  public final NavigationView navigationView;

  public DrawerMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull FrameContentBinding content, @NonNull NavigationView navigationView) {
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
