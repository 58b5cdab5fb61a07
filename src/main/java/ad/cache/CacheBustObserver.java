package ad.cache;

import android.os.Bundle;
import android.os.SystemClock;

import tasks.CacheBustJob;
import tasks.JobInfo;
import tasks.JobRunner;
import util.LifecycleListener;

/**
 * CacheBustObserver - 缓存清理观察者
 * 
 * 功能：
 * 1. startCacheBust()：在未运行且间隔有效时，向 JobScheduler 提交缓存清理任务
 * 2. stopCacheBust()：记录当前间隔内已经过的时间，并取消缓存清理任务
 * 
 * 设计要点：
 * - status 字段记录当前状态：0=暂停，1=运行
 * - lastStartTime 记录任务启动时间
 * - pausedElapsed 记录停止时间隔内已经过的时间（用于下次启动时缩短首次延迟）
 * 
 */
public final class CacheBustObserver extends LifecycleListener {

    /** 缓存清理状态管理器 */
    public final CacheBustManager state;

    /**
     * 启动缓存清理
     * 
     * 流程：
     * 1. 检查当前状态（status=0 表示未启动）
     * 2. 检查间隔时间是否有效（!= 0）
     * 3. 设置状态为 1（运行）
     * 4. 构建 JobInfo（包含清理间隔和参数）
     * 5. 加入 JobScheduler 队列
     * 6. 记录启动时间
     * 
     */
    @Override
    public void startCacheBust() {
        // 检查是否已启动
        if (state.status != 0) {
            // Status 1 means already started, so a second start does not enqueue another job.
            return;
        }

        // 检查间隔时间是否有效
        if (state.refreshInterval == 0L) {
            // An interval of 0 disables cache busting, and status stays 0.
            return;
        }

        // 更新状态为运行
        state.status = 1;

        // 构建任务参数（extras）
        Bundle extras = new Bundle();
        long cacheBustIntervalMs = state.refreshInterval;
        extras.putLong("cache_bust_interval", cacheBustIntervalMs);

        // 记录下次执行时间（当前时间 + 间隔）
        extras.putLong("next_cache_bust", SystemClock.elapsedRealtime() + cacheBustIntervalMs);

        // 构建 JobInfo（任务配置）
        JobRunner jobScheduler = state.jobRunner;
        // The first delay subtracts time already spent in the interval before the last stop. For
        // example, a 60000 ms interval with 20000 ms elapsed runs first after 40000 ms, then every
        // 60000 ms.
        JobInfo jobInfoBuilder = CacheBustJob.makeJobInfo();

        // 设置任务参数
        jobInfoBuilder.delay = cacheBustIntervalMs - state.pausedElapsed;  // 首次执行延迟（扣除上次已经过的时间）
        jobInfoBuilder.period = cacheBustIntervalMs;        // 重复间隔
        jobInfoBuilder.priority = 0;                           // 优先级
        jobInfoBuilder.extras = extras;                  // 任务参数

        // 加入任务队列
        ((JobScheduler) jobScheduler).enqueueJob(jobInfoBuilder);

        // 记录启动时间（用于计算已经过的时间）
        state.pausedElapsed = 0L;                               // 清除已经过的时间
        // This uses elapsedRealtime, the same clock stopCacheBust measures against.
        state.lastStartTime = SystemClock.elapsedRealtime();            // 记录启动时间
    }

    /**
     * 停止缓存清理
     * 
     * 流程：
     * 1. 若设置了间隔时间，计算当前间隔内已经过的时间
     * 2. 取消所有缓存清理任务
     * 3. 设置状态为 0（暂停）
     * 
     */
    @Override
    public void stopCacheBust() {
        // 检查是否设置了间隔时间
        if (state.refreshInterval != 0L) {
            // 计算当前间隔内已经过的时间
            state.pausedElapsed = (SystemClock.elapsedRealtime() - state.lastStartTime) % state.refreshInterval;
        }

        // 取消所有缓存清理任务
        JobRunner jobScheduler = state.jobRunner;
        // pausedElapsed keeps only the part of the current interval. For example, 150000 ms since
        // start with a 60000 ms interval gives 30000. jobRunner must be a JobScheduler, or the
        // cast throws.
        String[] tags = CacheBustJob.TAGS;
        ((JobScheduler) jobScheduler).cancelCacheBustJobs();

        // 更新状态为暂停
        state.status = 0;
    }

    /**
     * 构造函数
     * 
     * @param state 缓存清理状态管理器
     */
    public CacheBustObserver(CacheBustManager state) {
        super();
        this.state = state;
    }
}
