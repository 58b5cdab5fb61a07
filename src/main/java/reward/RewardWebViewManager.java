package reward;

import com.bytedance.sdk.component.widget.SSWebView;

/** Manages the web view of a rewarded ad's page; webView is null once it is destroyed. */
public class RewardWebViewManager {
    public SSWebView webView;
}
