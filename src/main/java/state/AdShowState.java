package state;

/** The state of one app-open ad display, handed to its content callback. */
public final class AdShowState {
}
