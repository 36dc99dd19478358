/*
 * A single-method interface, usable as a lambda, that takes one LayoutInfo per call.
 */
package callbacks;

import layoutinfo.LayoutInfo;

// The caller's callback for window layout changes.
public interface LayoutCallback {
  void accept(LayoutInfo info);
}
