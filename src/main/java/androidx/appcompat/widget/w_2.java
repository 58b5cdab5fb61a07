package androidx.appcompat.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Several roles under one obfuscated name: the app-manager screen's binding
 * (fragment_app_manager: the root, the medium native ad d, the tab layout e_3, the bound toolbar f
 * and the view pager g), and the owner of crash-report metadata that app.disk.Editor keeps.
 */
public class w_2 {
    public final int kind;
    public Object root;
    public Object c;
    public Object d;
    public Object e_3;
    public Object f;
    public Object g;

    public w_2() {
        kind = 0;
    }

    public w_2(ConstraintLayout root, ConstraintLayout c, Object d, Object e_3, Object f, Object g, int kind) {
        this.kind = kind;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e_3 = e_3;
        this.f = f;
        this.g = g;
    }

    /** The binding's root view. */
    public final ConstraintLayout i() {
        return (ConstraintLayout) root;
    }
}
