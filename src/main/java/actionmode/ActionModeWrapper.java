package actionmode;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

/** A framework ActionMode over a support one, which it keeps in wrapped. */
public final class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionMode wrapped;

    public ActionModeWrapper(Context context, ActionMode wrapped) {
        super(context, wrapped);
        this.wrapped = wrapped;
    }
}
