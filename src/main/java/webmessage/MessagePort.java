/*
 * An immutable holder of one message's String data.
 */
package webmessage;

public final class MessagePort {
  public final String data;

  public MessagePort(String data) {
    this.data = data;
  }
}
