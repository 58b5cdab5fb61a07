package report;

/** Reports that a full-screen ad's screen opened for the slot. The stand-in SDK sends nothing. */
public final class EventReportTask implements Runnable {
    public final String slotId;
    public final int kind;

    public EventReportTask(String slotId, int kind) {
        this.slotId = slotId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
