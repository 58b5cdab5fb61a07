package databinding;

import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding of layout fragment_widget, which AddWidgetFragment builds by hand: its two buttons, the
 * native ad, the toolbar and the bindings of its five sections (held as the fragment casts them).
 */
public final class WidgetAddBinding {
    public final LinearLayoutCompat root;
    public final Button btnShortcut;
    public final Button btnWidget;
    public final Object nativeAdMediumView;
    public final Object toolbar;
    public final Object row;
    public final Object template;
    public final Object adRecord;
    public final Object adHelper;
    public final Object playable;

    public WidgetAddBinding(LinearLayoutCompat root, Button btnShortcut, Button btnWidget, Object nativeAdMediumView,
            Object toolbar, Object row, Object template, Object adRecord, Object adHelper, Object playable) {
        this.root = root;
        this.btnShortcut = btnShortcut;
        this.btnWidget = btnWidget;
        this.nativeAdMediumView = nativeAdMediumView;
        this.toolbar = toolbar;
        this.row = row;
        this.template = template;
        this.adRecord = adRecord;
        this.adHelper = adHelper;
        this.playable = playable;
    }
}
