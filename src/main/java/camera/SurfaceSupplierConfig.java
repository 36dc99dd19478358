package camera;

public final class SurfaceSupplierConfig {
}
