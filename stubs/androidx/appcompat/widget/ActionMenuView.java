// Stand-in for appcompat's ActionMenuView (not served here): its minified panel and click listeners.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import menu.PanelListener;
import widget.MenuClickListener;

/**
 * Extends plain View, where appcompat's ActionMenuView extends LinearLayoutCompat.
 */
public class ActionMenuView extends View {
  public PanelListener s0;
  public MenuClickListener x0;

  public ActionMenuView(Context context) {
    super(context);
  }
}
