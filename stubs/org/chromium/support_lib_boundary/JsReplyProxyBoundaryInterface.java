// Stand-in for the WebView support library boundary (androidx.webkit is not served here): a JavaScript reply proxy.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
  Object getOrCreatePeer(Callable<Object> creator);
}
