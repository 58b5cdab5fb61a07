package com.applovin.exoplayer2.a;

import androidx.lifecycle.Observer;

import com.example.phonebostercharging.ui.appmanager.UserAppFragment;

import java.util.List;

/**
 * The app's observer of the user-app list's filter option (kind 9): when the option changes, the
 * list it was registered with is shown again in the fragment's list.
 */
public final class k_2 implements Observer<Object> {
    public final List<?> list;
    public final UserAppFragment fragment;
    public final int kind;

    public k_2(List<?> list, UserAppFragment fragment, int kind) {
        this.list = list;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object option) {
        fragment.userAppAdapter.setItems(list);
    }
}
