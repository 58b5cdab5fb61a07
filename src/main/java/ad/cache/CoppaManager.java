package ad.cache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import helpers.RepositoryFlags;
import jobs.PairRunnable;
import persistence.AdRepository;

/**
 *CoppaManager — COPPA（儿童在线隐私保护法）状态管理
 *
 * 作用：
 * - 在内存中维护 COPPA 状态，并通过后台任务持久化
 * - 管理广告 ID 开关状态，并持久化到数据库
 *
 * 设计要点：
 * - 静态字段 AtomicReference 支持即时读取（无需锁）
 * - 实例字段 storage/executor 用于持久化
 */
public final class CoppaManager {
    /** 单例实例 */
    public static CoppaManager instance;

    /** COPPA 状态（静态，线程安全读取） */
    public static final AtomicReference coppaStatus = new AtomicReference();

    /** 广告 ID 禁用状态（静态，线程安全读取） */
    public static final AtomicReference adIdDisabled = new AtomicReference();

    /** 数据库存储（用于持久化 COPPA 和广告 ID 状态） */
    public AdRepository storage;

    /** 线程池（用于异步持久化任务） */
    public ExecutorService executor;

    /**
     * 获取单例实例（同步，避免重复初始化）
     */
    public static synchronized CoppaManager getInstance() {
        // getInstance is synchronized, so concurrent first calls still create a single instance.
        if (instance == null) {
            instance = new CoppaManager();
        }
        return instance;
    }

    /**
     * 即时读取当前 COPPA 状态（线程安全，无需锁）
     */
    public final COPPA getCoppaStatus() {
        // 获取 COPPA 状态的静态引用
        AtomicReference flag = coppaStatus;
        if (flag == null || flag.get() == null) {
            // No stored value reads as COPPA_NOTSET.
            return COPPA.COPPA_NOTSET;
        }

        // 根据 Boolean 值转换为枚举
        if ((Boolean) flag.get()) {
            // true maps to COPPA_ENABLED and false to COPPA_DISABLED.
            return COPPA.COPPA_ENABLED;                // 儿童
        } else if (!(Boolean) flag.get()) {
            return COPPA.COPPA_DISABLED;           // 非儿童
        } else {
            return COPPA.COPPA_NOTSET;                // 未设置
        }
    }

    /**
     * 初始化 CoppaManager
     *
     * 流程：
     * 1. 保存 AdRepository 和 ExecutorService
     * 2. 从数据库读取 "is_coppa" 配置
     * 3. 若静态状态已有值，则用静态值覆盖数据库值；否则用数据库值初始化静态状态
     */
    public final synchronized void init(ExecutorService executor, AdRepository storage) {
        // Later calls replace storage and executor. updateCoppa and setAdIdDisabled use whichever
        // were set last.
        this.storage = storage;
        this.executor = executor;

        // 从数据库读取 COPPA 配置
        Boolean statussubmitHandler = RepositoryFlags.getBoolean(storage, "is_coppa");

        // A value set in memory before init wins and is written back through updateCoppa.
        // Otherwise the stored is_coppa value, if any, is loaded. If both are null, the status
        // stays unset.
        if (coppaStatus.get() != null) {
            // 静态已有值，用静态值覆盖数据库（静态为准）
            this.updateCoppa((Boolean) coppaStatus.get());
        } else if (statussubmitHandler != null) {
            // 静态无值，用数据库值初始化静态
            coppaStatus.set(statussubmitHandler);
        }
    }

    /**
     * 查询广告 ID 是否已开启（线程安全，无需锁）
     */
    public final boolean isAdIdEnabled() {
        AtomicReference flag = adIdDisabled;

        if (flag == null || flag.get() == null) {
            // An unset flag returns false. The result is true only after setAdIdDisabled(false).
            return false;
        } else {
            return !(Boolean) flag.get();
        }
    }

    /**
     * 更新 COPPA 状态
     *
     * 流程：
     * 1. 若状态为 null，直接返回，不处理
     * 2. 更新静态 AtomicReference（即时可读）
     * 3. 若 storage 未初始化，仅更新静态状态
     * 4. 若 storage 已初始化且有线程池，提交异步持久化任务
     */
    public final void updateCoppa(Boolean status) {
        if (status == null) {
            // null is ignored, so the status cannot be reset to unset through this method.
            return;
        }

        // 更新静态状态（即时读取）
        coppaStatus.set(status);

        // storage 未初始化，仅更新内存
        if (this.storage == null) {
            // Before init there is no storage, so the value lives only in memory. init writes it
            // back later.
            return;
        }

        // 提交异步持久化任务
        if (this.executor != null) {
            final Boolean coppa = status;

            // Persisting is asynchronous. Readers already see the new value before it is stored.
            this.executor.execute(new PairRunnable(this, coppa, 21));
        }
    }

    /**
     * 设置广告 ID 禁用状态
     *
     * 流程：
     * 1. 更新静态字段（即时可读）
     * 2. 若 storage == null，直接返回
     * 3. 若广告 ID 从"未禁用"变为"禁用"，清除两类已缓存的数据
     * 4. 持久化 "disable_ad_id" 到数据库
     */
    public final void setAdIdDisabled(boolean disabled) {
        // 更新静态状态（即时读取）
        adIdDisabled.set(disabled);

        if (this.storage == null) {
            // Without storage the flag is kept in memory only and nothing is deleted.
            return;
        }

        // 从数据库读取之前的状态
        Boolean previousDisabled = RepositoryFlags.getBoolean(this.storage, "disable_ad_id");

        // Deletion happens only on a change to disabled, and a missing stored flag counts as not
        // disabled. Disabling again while already disabled deletes nothing.
        if ((previousDisabled == null || !previousDisabled.booleanValue()) && disabled) {
            // 非禁用 → 禁用，删除相关数据
            this.storage.deleteAll(com.vungle.warren.model.d_2.class);
            this.storage.deleteAll(com.vungle.warren.model.f_2.class);
        }

        // 持久化广告 ID 状态
        RepositoryFlags.putBoolean(this.storage, "disable_ad_id", disabled);
    }

    /** COPPA status of the user: a child, not a child, or not told. */
    public enum COPPA {
        COPPA_ENABLED(Boolean.TRUE),
        COPPA_DISABLED(Boolean.FALSE),
        COPPA_NOTSET(null);

        private final Boolean value;

        COPPA(Boolean value) {
            this.value = value;
        }

        /** True for a child, false for not a child, null when not told. */
        public Boolean b() {
            return value;
        }
    }
}
