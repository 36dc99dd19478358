/*
 * Implements ToolbarCallbacks for one WindowDelegate, which is fixed at construction and never
 * replaced.
 */
package toolbarmenu;

import app.async.WindowDelegate;
import widget.ToolbarCallbacks;

public final class PanelCallbacks implements ToolbarCallbacks {
  public final WindowDelegate delegate;

  public PanelCallbacks(WindowDelegate delegate) {
    this.delegate = delegate;
  }
}
