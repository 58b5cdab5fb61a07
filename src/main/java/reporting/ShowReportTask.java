package reporting;

import admodel.AdModel;

/** Reports that an ad was shown, with the view's size and alpha. The ad SDK's event upload is not rebuilt. */
public final class ShowReportTask implements Runnable {
    public final AdModel adModel;
    public final androidx.viewpager2.widget.c_2 viewState;
    public final int type;

    public ShowReportTask(AdModel adModel, androidx.viewpager2.widget.c_2 viewState, int type) {
        this.adModel = adModel;
        this.viewState = viewState;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
