/*
 * An event value naming the ProcessorOutput that it concerns.
 */
package camera;

import processing.ProcessorOutput;

public final class OutputEvent {
  public final ProcessorOutput output;

  public OutputEvent(ProcessorOutput output) {
    this.output = output;
  }
}
