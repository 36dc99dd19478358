/*
 * A ValueConsumer that ignores the event it gets and detaches its output from the processor and
 * from its renderer.
 */
package pipeline;

import android.view.Surface;

import camera.OutputSurface;
import functions.ValueConsumer;
import processing.FrameProcessor;

public final class DispatchTask implements ValueConsumer {
  // Only kind 2 is used: an output's event drops that output from the processor.
  public final int kind;
  public final FrameProcessor processor;
  public final OutputSurface output;

  public DispatchTask(int kind, FrameProcessor processor, OutputSurface output) {
    this.kind = kind;
    this.processor = processor;
    this.output = output;
  }

  @Override
  public void accept(Object event) {
    // The processor map is cleared first because its removal supplies the Surface that the
    // renderer's outputs are keyed by.
    Surface surface = processor.outputSurfaces.remove(output);
    processor.renderer.outputs.remove(surface);
  }
}
