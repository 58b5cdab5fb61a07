/*
 * Serves two callbacks for the user app list screen. As a LiveData observer, it puts each new app
 * list into the adapter and re-registers a filter-option observer that holds that list. As an
 * activity result callback, it shows an interstitial followed by an uninstall success toast when
 * the launched activity reports success.
 */
package com.example.phonebostercharging.ui.appmanager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.ui.list.AppListAdapter;

import com.applovin.exoplayer2.a.k_2;

import java.util.List;

public final class UserAppObserver implements Observer, ActivityResultCallback<ActivityResult> {
    public final UserAppFragment fragment;
    /**
     * Null until the first list arrives; after that it holds the single filter observer this
     * instance has registered.
     */
    private k_2 filterObserver;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        UserAppFragment userAppFragment = this.fragment;
        int requestCode = UserAppFragment.REQUEST_CODE;
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            // Any other result code, such as a cancellation, shows nothing.
            userAppFragment.showInterstitialAd(new UninstallSuccessToast(userAppFragment));
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UserAppFragment userAppFragment = this.fragment;
        List list = (List) obj;
        int requestCode = UserAppFragment.REQUEST_CODE;
        AppListAdapter adapter = userAppFragment.userAppAdapter;
        adapter.setItems(list);
        // Every list emission replaces the filterOption observer with one that captures that list.
        // The observer is bound to the view lifecycle.
        if (this.filterObserver != null) {
            userAppFragment.getViewModel().getFilterOption().removeObserver(this.filterObserver);
        }
        this.filterObserver = new k_2(list, userAppFragment, 9);
        userAppFragment.getViewModel().getFilterOption().observe(userAppFragment.getViewLifecycleOwner(), this.filterObserver);
    }

    public UserAppObserver(UserAppFragment userAppFragment) {
        this.fragment = userAppFragment;
    }
}
