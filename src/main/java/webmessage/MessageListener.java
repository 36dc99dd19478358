/*
 * Receives each posted web message along with its WebView, origin, main-frame flag and a
 * ReplyProxy.
 */
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webmessagecompat.ReplyProxy;

// The app's listener for web messages.
public interface MessageListener {
  void onPostMessage(WebView view, MessagePort message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
