package adlog;

public final class LogState {
  public static LogState current = new LogState();
}
