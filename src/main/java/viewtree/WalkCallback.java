package viewtree;

/** Visits the views of a walk of the view tree. */
public interface WalkCallback {
}
