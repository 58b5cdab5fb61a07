package gh;

import android.content.Context;
import android.webkit.WebView;

/** The web view that shows an ad. */
public class s extends WebView {
    public s(Context context) {
        super(context);
    }
}
