/*
 * FrameProcessor implements this to receive RequestedSurface requests.
 */
package camera;

// Answers a request for a surface.
public interface SurfaceSupplier {
  void onRequest(RequestedSurface request);
}
