package render;

/** Follows the parse and render steps of a dynamic ad. */
public interface ParseMonitor {
}
