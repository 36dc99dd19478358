package camera;

public final class DisposalHost {
  public static DisposalState defaultState = new DisposalState();
}
