/*
 * Callbacks for a menu's mode change and item selection, with the menu passed in.
 */
package menu;

import android.view.MenuItem;

public interface PanelListener {
  void onMenuModeChange(MenuBuilder menu);

  boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
