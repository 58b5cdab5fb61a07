/*
 * Observes LiveData lists for ScanBoosterFragment and does one of two jobs chosen by kind. Kind 0
 * passes the list to launchScan; any other kind replaces the contents of the fragment's items with
 * the list.
 */
package com.example.phonebostercharging.ui.phonebooster;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanBoosterObserver implements Observer {
    public final int kind;
    public final ScanBoosterFragment fragment;

    public ScanBoosterObserver(ScanBoosterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                List list = (List) it;
                fragment.launchScan(list);
                return;
            }
            default: {
                List list = (List) it;
                // Clearing first makes this a full replace: old [a, b] with new [c] becomes [c]. A
                // null list fails the check below after items has already been cleared.
                fragment.items.clear();
                ArrayList items = fragment.items;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                items.addAll(list);
                return;
            }
        }
    }
}
