package adpresenter;

/** The presenter of a Vungle ad, which reports the ad's actions. */
public interface AdPresenter {
    void reportAction(String action, Object value);
}
