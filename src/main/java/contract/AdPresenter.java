package contract;

/** Drives one playing ad and its view. */
public interface AdPresenter {
    void setEventListener(EventListener listener);

    void attach(AdView view, Object state);
}
