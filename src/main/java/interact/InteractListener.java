package interact;

/** Told when an interaction guide is in place. */
public interface InteractListener {
    void onInteractReady();
}
