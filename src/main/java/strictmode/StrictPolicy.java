package strictmode;

public final class StrictPolicy {
}
