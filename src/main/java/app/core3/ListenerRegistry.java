/*
 * Contract for clearing all listeners and for adding or removing a single listener.
 */
package app.core3;

public interface ListenerRegistry {
    void clear();

    void addListener(y8.EventReportable eventReportable);

    void removeListener(y8.EventReportable eventReportable);
}
