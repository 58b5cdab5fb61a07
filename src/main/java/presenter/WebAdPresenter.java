package presenter;

import contract.EventListener;
import contract.WebPresenter;
import webview.AdWebView;

/**
 * The presenter of a Vungle ad shown in a web view. The stand-in's page has no ad script, so the
 * events it would send to the page go nowhere.
 */
public class WebAdPresenter implements WebPresenter {
    public EventListener eventListener;
    public AdWebView view;

    public void attach(AdWebView view, Object state) {
        this.view = view;
    }

    /** Sends an event to the ad's page. */
    public void sendEvent(String event, Object data) {
    }
}
