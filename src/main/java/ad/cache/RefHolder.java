package ad.cache;

import java.util.concurrent.atomic.AtomicReference;

/**
 *RefHolder — 持有三个 AtomicReference
 *
 * 作用：
 * - 使用 AtomicReference 实现无锁多线程访问
 *
 */
public final class RefHolder {

    /** 第一个引用 */
    public final AtomicReference cachedAdRef  = new AtomicReference ();

    /** 第二个引用 */
    public final AtomicReference cachedConfigRef = new AtomicReference ();

    /** 第三个引用 */
    public final AtomicReference cachedSettingsRef = new AtomicReference ();
}
