/*
 * Anything able to report its Android Context, such as CursorView through View.
 */
package views;

import android.content.Context;

public interface ContextHolder {
  Context getContext();
}
