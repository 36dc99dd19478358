package camera;

public final class DisposalState {
}
