package ad.cache;

import java.lang.ref.WeakReference;

/**
 * 弱引用 Runnable 包装器
 * 
 * 作用：只持有目标对象的弱引用，不阻止目标被回收
 * 
 * 模式：
 * - mode=0：目标为 JobScheduler，调用其 scheduleNextRun()
 * - mode=1：目标为普通 Runnable，调用其 run()
 * 
 */
public final class WeakTask implements Runnable {
    
    /** 执行模式：0=调度下一轮（JobScheduler），1=通用弱引用运行 */
    public final int mode;
    
    /** 目标对象的弱引用 */
    public WeakReference target;
    
    /**
     * 创建 WeakTask 包装器（模式 0）
     * 
     * @param target JobScheduler 的弱引用
     */
    public WeakTask(WeakReference target) {
        // Mode 0 expects the reference to hold a JobScheduler. run() casts to it, so any other
        // referent throws ClassCastException.
        this.mode = 0;
        this.target = target;
    }
    
    /**
     * 创建 WeakTask 包装器（模式 1）
     *
     * @param target 目标 Runnable
     */
    public WeakTask(Runnable target) {
        this.mode = 1;
        // This task holds the Runnable only weakly. It runs only while some other reference keeps
        // it alive.
        this.target = new WeakReference(target);
    }

    /**
     * 执行任务
     * 
     * - 目标仍存在时才执行
     * - 目标已被回收时不执行
     * 
     */
    @Override
    public void run() {
        // Any mode other than 0 is treated as a plain Runnable.
        switch (this.mode) {
            case 0:
                // 模式 0：调度下一轮
                JobScheduler jobScheduler = (JobScheduler) this.target.get();
                if (jobScheduler != null) jobScheduler.scheduleNextRun();
                break;
            default:
                // 模式 1：通用弱引用运行
                Runnable runnable =(Runnable) this.target.get();
                if (runnable != null) runnable.run();
                break;
        }
    }
}
