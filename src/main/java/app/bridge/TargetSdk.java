package app.bridge;

// Says which device value DeviceInfoTask kind 0 extracts.
public interface TargetSdk {
}
