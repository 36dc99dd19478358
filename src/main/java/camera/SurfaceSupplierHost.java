package camera;

public final class SurfaceSupplierHost {
  public static SurfaceSupplierConfig defaultConfig = new SurfaceSupplierConfig();
}
