package events;

/** Details of one interaction with a rendered ad. */
public final class EventData {
    public float x;
    public float y;
}
