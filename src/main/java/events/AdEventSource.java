package events;

/** Where an ad's events come from, as an ad helper of type 8 holds it. */
public interface AdEventSource {
}
