package com.example.phonebostercharging.ui.antivirus;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.e;
import com.example.phonebostercharging.custom.widget.AntivirusScanView;
import com.example.phonebostercharging.model.MyApplicationInfoList;

import hb.k_2;

import java.util.List;

import ji.q_2;
import ji.t0_2;
import ji.x;

import ni.i_2;

import shared.ScanResultDirections;

/**
 * One observer class serves two roles, chosen by mode. Mode 0 drives the progress display, and any
 * other mode handles navigation to the result.
 */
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
        // Both branches unbox this value, so a null emission throws.
        Boolean isComplete = (Boolean) obj;
        switch (mode) {
            case 0:
                int defaultIndex = ScanAntivirusFragment.DEFAULT_INDEX;
                // A true value in mode 0 does nothing. Only an incomplete state starts the
                // progress jobs.
                if (!isComplete.booleanValue()) {
                    AntivirusViewModel viewModel = scanAntivirusFragment.getViewModel();

                    TextView tvProgress = ((AntivirusScanView) scanAntivirusFragment.binding.second).getBinding().tvProgress;

                    ProgressBar progress = ((AntivirusScanView) scanAntivirusFragment.binding.second).getBinding().progress;

                    q_2 scope = e.v(viewModel);
                    oi.e defaultDispatcher = x.a;
                    t0_2 mainDispatcher = i_2.a;
                    // Each false emission launches both jobs again, first the progress counter and
                    // then the app name text. Repeated false values therefore start extra jobs.
                    k_2.o(scope, mainDispatcher, new AntivirusViewModel$count1To100$1(tvProgress, progress, viewModel, null), 2);

                    AntivirusViewModel viewModel2 = scanAntivirusFragment.getViewModel();

                    TextView tvAppname = ((AntivirusScanView) scanAntivirusFragment.binding.second).getBinding().tvAppname;

                    k_2.o(e.v(viewModel2), mainDispatcher, new AntivirusViewModel$setTextProcess$1(viewModel2, tvAppname, null), 2);
                    return;
                }
                return;
            default:
                int index = ScanAntivirusFragment.DEFAULT_INDEX;
                if (isComplete.booleanValue()) {
                    // The scan items are copied into a new list that is passed as the navigation
                    // argument.
                    MyApplicationInfoList list = new MyApplicationInfoList();
                    // If listScan holds no value yet, the result screen gets an empty list.
                    List scanList = (List) scanAntivirusFragment.getViewModel().listScan.d();
                    if (scanList != null) {
                        list.addAll(scanList);
                    }
                    // Navigates once for every true emission, so a repeated true navigates again.
                    scanAntivirusFragment.navigate(new ScanResultDirections(list));
                    return;
                }
                return;
        }
    }
}
