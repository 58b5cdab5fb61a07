/*
 * Keeps six shared ReportStat instances, two each for categories 0, 1 and 2, and updates their
 * counters atomically. recordTime bumps the time count, and recordResult counts a success or a
 * failure. recordDetailed also adds a success's duration to the total, or bumps the failure's
 * per-error-code count. Each call sets the finished flag first and swallows any exception, so a
 * ReportStat built by a Context constructor is left unchanged.
 */
package adlog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class StatRecorder {

    public static final ReportStat zeroStats = new ReportStat(0);
    public static final ReportStat oneStats = new ReportStat(1);
    public static final ReportStat twoStats = new ReportStat(2);

    // Alternative instances
    public static final ReportStat altZeroStats = new ReportStat(0);
    public static final ReportStat altOneStats = new ReportStat(1);
    public static final ReportStat altTwoStats = new ReportStat(2);

    public static void recordTime(ReportStat stat) {
        try {
            ((AtomicBoolean) stat.finished).getAndSet(true);
            ((AtomicInteger) stat.time).incrementAndGet();
        } catch (Throwable ignored) {
        }
    }

    public static void recordResult(ReportStat stat, boolean isSuccess) {
        try {
            ((AtomicBoolean) stat.finished).getAndSet(true);
            if (isSuccess) {
                ((AtomicInteger) stat.successCount).incrementAndGet();
            } else {
                ((AtomicInteger) stat.failCount).incrementAndGet();
            }
        } catch (Throwable ignored) {
        }
    }

    public static void recordDetailed(ReportStat stat, boolean isSuccess, int errorCode, long duration) {
        try {
            ((AtomicBoolean) stat.finished).getAndSet(true);
            if (isSuccess) {
                ((AtomicInteger) stat.successCount).incrementAndGet();
                ((AtomicLong) stat.totalDuration).addAndGet(duration);
            } else {
                ((AtomicInteger) stat.failCount).incrementAndGet();
                // params is a plain HashMap, so the read-increment-write of a count is done under
                // its lock; for example, two failures with code 5 leave {5=2}.
                synchronized (stat.params) {
                    if (((Map) stat.params).containsKey(errorCode)) {
                        Object errorData = ((Map) stat.params).get(errorCode);
                        ((Map) stat.params).put(errorCode, (Integer) errorData + 1);
                    } else {
                        ((Map) stat.params).put(errorCode, 1);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
