package contract;

/** A presenter of an ad shown in a web view. */
public interface WebPresenter {
}
