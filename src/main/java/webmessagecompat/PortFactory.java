/*
 * Converts a boundary web message into a MessagePort carrying its String data.
 */
package webmessagecompat;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

import webmessage.MessagePort;

public final class PortFactory {
  // Null for a message without data.
  public static MessagePort toMessage(WebMessageBoundaryInterface message) {
    String data = message.getData();
    return data == null ? null : new MessagePort(data);
  }
}
