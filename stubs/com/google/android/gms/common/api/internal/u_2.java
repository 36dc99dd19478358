// Stand-in for Play services' minified remote call.
package com.google.android.gms.common.api.internal;

public interface u_2 {
  void accept(Object client, Object completion);
}
