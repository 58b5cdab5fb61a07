package com.example.phonebostercharging.ui.nothingtooptimize;

import android.view.View;

/**
 * One listener class serves four buttons of the fragment, chosen by kind.
 */
public final class SuccessFragmentClickListener implements View.OnClickListener {
    // Selects which of the fragment's listeners this instance acts as
    public final int kind;
    public final SuccessFragment fragment;

    public SuccessFragmentClickListener(SuccessFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 are matched explicitly; every other value takes the default branch.
        switch (kind) {
            case 0:
                this.fragment.onPrimaryAction();
                return;
            case 1:
                SuccessFragment.onSecondaryAction(this.fragment);
                return;
            case 2:
                // Kinds 2 and 3 both go through runAction, each with its own callback.
                this.fragment.runAction(new SuccessFragment$initListener$3$1(this.fragment));
                return;
            default:
                this.fragment.runAction(new SuccessFragment$initListener$4$1(this.fragment));
                return;
        }
    }
}
