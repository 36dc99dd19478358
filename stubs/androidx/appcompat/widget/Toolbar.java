// Stand-in for appcompat's Toolbar (not served here): its minified menu host, callbacks and overflow state.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import widget.ToolbarCallbacks;

/**
 * Extends plain View here, unlike appcompat's Toolbar, which extends ViewGroup.
 */
public class Toolbar extends View {
  public final MenuHost D0 = new MenuHost();
  public ToolbarCallbacks F0;
  public boolean overflowShowing;

  public Toolbar(Context context) {
    super(context);
  }

  public boolean p() {
    return overflowShowing;
  }

  public static class MenuHost {
    public boolean consumesClick;

    public boolean a() {
      return consumesClick;
    }
  }
}
