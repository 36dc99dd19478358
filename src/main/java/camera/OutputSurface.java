package camera;

// An output that a processor renders to.
public interface OutputSurface {
}
