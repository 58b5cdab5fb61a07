/*
 * Keeps a list of pending jobs, each with an absolute uptime run time, and runs due jobs on the
 * executor. It wakes itself through the main-looper handler at the earliest future run time.
 * enqueueJob copies a JobInfo, turns its relative delay into that run time, optionally drops jobs
 * with the same tag, and then calls scheduleNextRun. The weak wake runnable also calls
 * scheduleNextRun. Jobs that ask for network type 1 stay queued while the monitor reports -1, and
 * postTask is registered on the monitor meanwhile. The public methods shown are synchronized on
 * the instance, so queue changes and rescheduling do not interleave.
 */
package ad.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import jobs.JobRunnable;
import support.RunHelper;
import tasks.JobCreator;
import tasks.JobInfo;
import tasks.JobRunner;
import util.NetworkMonitor;

/**
 * JobScheduler - 任务调度器
 * 
 * 功能：
 * 1. 管理延迟任务队列
 * 2. 根据时间和网络条件控制执行
 * 3. 使用主线程 Handler 在下次到期时间唤醒
 * 4. 有任务等待网络时注册网络回调
 * 
 * 设计要点：
 * - 使用弱引用包装的 Runnable 交给 Handler，避免 Handler 强引用本对象
 * 
 */
public final class JobScheduler implements JobRunner {

    /** 当前待执行的任务列表（线程安全） */
    public CopyOnWriteArrayList<PendingJob> pendingJobs;

    /** 任务创建器（传给任务执行体） */
    public JobCreator jobRunner;

    /** 执行任务的线程池 */
    public Executor executor;

    /** 传给任务执行体的辅助对象 */
    public final RunHelper clock;

    /** 弱引用 Runnable 包装器（交给 Handler 调度） */
    public WeakTask wakeRunnable;
    
    /** 上次设置的唤醒时间（用于避免重复设置 Handler 回调） */
    public long nextWakeTime = Long.MAX_VALUE;

    /** 网络监控器 */
    public final NetworkMonitor networkMonitor;
    
    /** 主线程 Handler（用于延迟调度） */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 网络回调（有任务等待网络时注册） */
    public final PostTask postTask = new PostTask(this,0);

    /**
     * Serves both as the log tag and as the token passed to postAtTime.
     */
    public static final String tag = JobScheduler.class.getSimpleName();

    public JobScheduler(JobCreator jobRunner, Executor executor, RunHelper clock, NetworkMonitor networkMonitor) {
        this.jobRunner = jobRunner;
        this.executor = executor;
        this.clock = clock;
        this.pendingJobs = new CopyOnWriteArrayList<PendingJob>();
        this.networkMonitor = networkMonitor;
        // The handler holds only this wrapper, and the wrapper holds the scheduler weakly, so a
        // pending wake-up does not keep the scheduler alive.
        this.wakeRunnable = new WeakTask(new WeakReference(this));
    }

    /**
     * 取消所有缓存清理任务
     * 
     */
    public synchronized void cancelCacheBustJobs() {
        // Matches are gathered first and then removed in one removeAll call.
        List<PendingJob> toRemove = new ArrayList<>();
        
        for (PendingJob pendingJob : pendingJobs) {
            if (pendingJob.jobInfo.jobTag.equals("zg.b")) {
                toRemove.add(pendingJob);
            }
        }
        
        pendingJobs.removeAll(toRemove);
    }

    /**
     * 加入新任务到队列
     * 
     * 流程：
     * 1. 复制任务信息
     * 2. 提取任务标签和延迟，并把副本上的延迟清零
     * 3. 如果设置了 updateCurrent 标志：
     *    - 删除队列中标签相同的任务
     * 4. 添加新任务到队列（设置执行时间）
     * 5. 调用 scheduleNextRun() 设置下次执行
     * 
     * @param builder 待添加的任务
     */
    public synchronized void enqueueJob(JobInfo builder) {
        // 复制任务信息
        JobInfo jobInfo = builder.copy();
        
        // 提取任务标签和延迟
        String id = jobInfo.jobTag;
        // The delay is relative; with delay 5000 and uptime 100000 the job gets runAt 105000.
        long deadline = jobInfo.delay;

        // The stored copy carries a zero delay, because its timing now lives in PendingJob.runAt.
        jobInfo.delay = 0L;  // 重置延迟
        
        // 检查是否需要替换相同的任务
        if (jobInfo.updateCurrent)
        {
            // 查找队列中相同的任务并删除
            for (PendingJob job : pendingJobs) {
                if (job.jobInfo.jobTag.equals(id)) {
                    // 需要替换
                    Log.d(tag,"replacing pending job with new " + id);
                    // Removing inside the loop works because CopyOnWriteArrayList iterates over a
                    // snapshot, so every same-tag entry is visited and dropped.
                    pendingJobs.remove(job);
                }
            }
        }
        
        // 添加任务到队列
        PendingJob pendingJob = new PendingJob(SystemClock.uptimeMillis() + deadline, jobInfo);
        pendingJobs.add(pendingJob);
        
        // 重新计算下次执行时间
        scheduleNextRun();
    }

    /**
     * 调度下次执行
     * 
     * 流程：
     * 1. 获取当前系统时间
     * 2. 遍历所有待执行任务：
     *    - 如果已到执行时间且 (不需要网络或网络可用)：移出队列并执行
     *    - 如果已到执行时间但需要网络且无网络：留在队列中，计入等待网络的任务数
     *    - 否则：记录最早的下次执行时间
     * 3. 使用 Handler 在下次执行时间唤醒
     * 4. 如果有等待网络的任务：注册网络回调，否则移除回调
     * 
     * 关键优化：
     * - 只在下次唤醒时间变化时才更新 Handler 回调
     */
    public synchronized void scheduleNextRun() {
        // Long.MAX_VALUE marks that no future job was seen.
        long nextWakeTime = Long.MAX_VALUE;      // 下次唤醒时间
        long waitingForNetworkCount = 0L;          // 等待网络的任务数
        long currentTime = SystemClock.uptimeMillis();

        // 遍历队列中所有任务
        for (PendingJob pendingJob : this.pendingJobs) {
            long execTime = pendingJob.runAt;
            JobInfo info = pendingJob.jobInfo;

            // 检查是否到了执行时间
            if (currentTime >= execTime) {
                boolean canExecute;
                // 到了执行时间，检查网络条件
                if (info.requiredNetworkType == 1) {
                    // 需要网络连接
                    if (networkMonitor.getNetworkType() == -1) {
                        // 没网络，无法执行
                        canExecute = false;
                        // Jobs that are due but waiting for network are counted so that the
                        // network listener is kept registered below.
                        waitingForNetworkCount += 1L;
                    } else {
                        // 有网络，可以执行
                        canExecute = true;
                    }
                } else {
                    // 不要求网络
                    canExecute = true;
                }
                if (canExecute) {
                    // 执行任务
                    pendingJobs.remove(pendingJob);

                    // The job is removed before it is handed to the executor, so a later pass
                    // cannot start it a second time.
                    executor.execute(new JobRunnable(pendingJob.jobInfo,jobRunner,this,clock));
                }
                // Due jobs never feed nextWakeTime, so a job waiting for network is retried only
                // on a later scheduleNextRun call.
                continue;
            }

            // With uptime 100000 and future jobs at 103000 and 105000, the wake time is 103000;
            // this is uptime-based, which matches what Handler.postAtTime expects.
            nextWakeTime = Math.min(nextWakeTime, execTime);
        }

        // 更新下次执行时间（只在发生变化时更新 Handler）
        if (nextWakeTime != Long.MAX_VALUE && nextWakeTime != this.nextWakeTime) {
            // 移除旧的 Handler 回调
            mainHandler.removeCallbacks(this.wakeRunnable);
            
            // 在新的时间点调度
            mainHandler.postAtTime(this.wakeRunnable, tag, nextWakeTime);
        }

        // MAX_VALUE is stored too, so a later job at a previously used time still gets a fresh
        // handler post.
        this.nextWakeTime = nextWakeTime;

        // The listener is added only while at least one due job lacks network, and it is removed
        // otherwise.
        if (waitingForNetworkCount > 0L) {
            // 有任务等待网络
            // 注册网络回调
            networkMonitor.listeners.add(postTask);
            networkMonitor.setListening(true);
        } else {
            // 没有任务等网络，移除回调
            networkMonitor.removeListener(postTask);
        }
    }
}
