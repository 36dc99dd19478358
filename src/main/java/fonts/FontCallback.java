/*
 * Single-method interface, usable as a lambda, that receives a Typeface.
 */
package fonts;

import android.graphics.Typeface;

// The caller's callback for a loaded font.
public interface FontCallback {
  void onTypeface(Typeface typeface);
}
