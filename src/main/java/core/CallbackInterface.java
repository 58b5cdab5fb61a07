package core;

/** A callback type with no members of its own; its implementers carry their target. */
public interface CallbackInterface {
}
