/*
 * Reacts to a scan-finished flag in one of two modes, chosen at construction. One mode drives the
 * progress display while the scan runs. The other copies the scan results and navigates to the
 * result screen once the flag turns true. The fragment's binding and view model are read fresh at
 * every change rather than captured when the observer is built.
 */
package com.example.phonebostercharging.ui.antivirus;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.phonebostercharging.custom.widget.AntivirusScanView;
import com.example.phonebostercharging.model.MyApplicationInfoList;

import java.util.List;

import shared.ScanResultDirections;

public final class ScanAntivirusObserver implements Observer {
    public final int mode;
    public final ScanAntivirusFragment fragment;

    public ScanAntivirusObserver(ScanAntivirusFragment scanAntivirusFragment, int mode) {
        this.mode = mode;
        this.fragment = scanAntivirusFragment;
    }

    // Mode 0 starts the scan progress, any other mode opens the result once the scan is complete
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        ScanAntivirusFragment scanAntivirusFragment = this.fragment;
        // The value is unboxed below, so the observed flag is expected never to be null.
        Boolean isComplete = (Boolean) obj;
        switch (mode) {
            case 0:
                int defaultIndex = ScanAntivirusFragment.DEFAULT_INDEX;
                // Progress is started only while the flag is false; a true value in this mode
                // returns without doing anything.
                if (!isComplete.booleanValue()) {
                    AntivirusViewModel viewModel = scanAntivirusFragment.getViewModel();

                    TextView tvProgress = scanAntivirusFragment.binding.antivirusScanView.getBinding().tvProgress;

                    ProgressBar progress = scanAntivirusFragment.binding.antivirusScanView.getBinding().progress;

                    // The view model receives the scan view's own widgets and updates the progress
                    // text, bar and app name line through them.
                    viewModel.count1To100(tvProgress, progress);

                    AntivirusViewModel viewModel2 = scanAntivirusFragment.getViewModel();

                    TextView tvAppname = scanAntivirusFragment.binding.antivirusScanView.getBinding().tvAppname;

                    viewModel2.setTextProcess(tvAppname);
                    return;
                }
                return;
            default:
                int index = ScanAntivirusFragment.DEFAULT_INDEX;
                if (isComplete.booleanValue()) {
                    // The results go into a new MyApplicationInfoList. If the result LiveData has
                    // no value yet, the list stays empty and navigation still happens.
                    MyApplicationInfoList list = new MyApplicationInfoList();
                    List scanList = (List) scanAntivirusFragment.getViewModel().getAppAntivirusResult().getValue();
                    if (scanList != null) {
                        list.addAll(scanList);
                    }
                    scanAntivirusFragment.navigateToDirection(new ScanResultDirections(list));
                    return;
                }
                return;
        }
    }
}
