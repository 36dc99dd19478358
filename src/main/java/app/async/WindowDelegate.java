/*
 * Pairs a toolbar, wrapped in DecorToolbar, with the window callback that receives the panel and
 * menu events.
 */
package app.async;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import menu.MenuBuilder;

public final class WindowDelegate {
  public final DecorToolbar decorToolbar;
  public final WindowCallback windowCallback;

  /**
   * The DecorToolbar is made here, so each delegate owns its own wrapper over the caller's
   * Toolbar.
   */
  public WindowDelegate(Toolbar toolbar, WindowCallback windowCallback) {
    this.decorToolbar = new DecorToolbar(toolbar);
    this.windowCallback = windowCallback;
  }

  /**
   * Holds the Toolbar that the delegate acts through.
   */
  public static final class DecorToolbar {
    public final Toolbar toolbar;

    public DecorToolbar(Toolbar toolbar) {
      this.toolbar = toolbar;
    }
  }

  // The window's callback, which the app hands in.
  public interface WindowCallback {
    void onPanelClosed(int featureId, MenuBuilder menu);

    boolean onPreparePanel(int featureId, View view, MenuBuilder menu);

    boolean onMenuOpened(int featureId, MenuBuilder menu);

    boolean onMenuItemSelected(int featureId, MenuItem item);
  }
}
