package viewstate;

/** Visits the views under a root while their states are collected. */
public interface ChildVisitor {
}
