package strictmode;

public final class StrictModeState {
  public static StrictPolicy policy = new StrictPolicy();
}
