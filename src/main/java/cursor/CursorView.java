/*
 * A plain View that also satisfies ContextHolder, whose getContext() the View class already
 * supplies.
 */
package cursor;

import android.content.Context;
import android.view.View;

import views.ContextHolder;

public class CursorView extends View implements ContextHolder {
  public CursorView(Context context) {
    super(context);
  }
}
