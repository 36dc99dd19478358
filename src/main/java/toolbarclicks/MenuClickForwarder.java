/*
 * Keeps a final reference to the Toolbar it forwards to, fixed at construction.
 */
package toolbarclicks;

import androidx.appcompat.widget.Toolbar;

import widget.MenuClickListener;

// Forwards menu clicks to its toolbar.
public final class MenuClickForwarder implements MenuClickListener {
  public final Toolbar toolbar;

  public MenuClickForwarder(Toolbar toolbar) {
    this.toolbar = toolbar;
  }
}
