package com.example.phonebostercharging.ui.phonebooster;

import androidx.lifecycle.Observer;

import com.bumptech.glide.d_2;

import coroutines.CoroutineHelper;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

/**
 * One observer class for two LiveData streams of the fragment; kind selects the handling.
 */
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
                // Kind 0 hands the emitted list to coroutine work tied to the fragment.
                CoroutineHelper.launch(d_2.l(fragment), null, new ScanBoosterFragment$initData$1$1(list, fragment, null), 3);
                return;
            }
            default: {
                List list = (List) it;
                // Clearing first makes items mirror the latest emission instead of accumulating. A
                // null emission fails the check after items is already empty.
                fragment.items.clear();
                ArrayList items = fragment.items;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                items.addAll(list);
                return;
            }
        }
    }
}
