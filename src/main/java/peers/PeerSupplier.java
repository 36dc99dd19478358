/*
 * A Callable that, on every call, wraps the same JsReplyProxyBoundaryInterface in a new
 * ReplyProxy, so callers never share a ReplyProxy through it.
 */
package peers;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import webmessagecompat.ReplyProxy;

public final class PeerSupplier implements Callable<Object> {
  public final JsReplyProxyBoundaryInterface boundary;
  // Only kind 1 is used: the ReplyProxy peer of the boundary.
  public final int kind;

  public PeerSupplier(JsReplyProxyBoundaryInterface boundary, int kind) {
    this.boundary = boundary;
    this.kind = kind;
  }

  @Override
  public Object call() {
    return new ReplyProxy(boundary);
  }
}
