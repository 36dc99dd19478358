/*
 * FrameProcessor completes the held completer with the timestamp of the next available frame.
 */
package processing;

import completion.ResultCompleter;

// A capture waiting for the next frame.
public final class PendingCapture {
  public final ResultCompleter completer;

  public PendingCapture(ResultCompleter completer) {
    this.completer = completer;
  }
}
