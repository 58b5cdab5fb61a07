package app.adreport;

import com.bytedance.sdk.openadsdk.h.a.b_2;

/**
 * Reports a stats event through the SDK's reporter (kind 3: a dynamic render event).
 */
public final class ReportTask implements Runnable {
    public final AppAdsHolder holder;
    public final b_2 event;
    public final int kind;

    public ReportTask(AppAdsHolder holder, b_2 event, int kind) {
        this.holder = holder;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.report(event.a, event.a());
    }
}
