package render;

/** Watches the parse step of a dynamic render. */
public interface ParseMonitor {
}
