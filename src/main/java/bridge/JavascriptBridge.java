package bridge;

import contract.WebPresenter;

/** The object a Vungle ad's page reaches its presenter through. */
public final class JavascriptBridge {
    public final WebPresenter presenter;

    public JavascriptBridge(WebPresenter presenter) {
        this.presenter = presenter;
    }
}
