// Stand-in for the WebView support library boundary (androidx.webkit is not served here): a web message.
package org.chromium.support_lib_boundary;

public interface WebMessageBoundaryInterface {
  String getData();
}
