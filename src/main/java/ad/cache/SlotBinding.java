package ad.cache;

/**
 * 绑定到 {@link ServiceLocator} 的 ServiceCreator 实现。
 *
 * <p>
 * 持有所属的 {@link ServiceLocator} 与一个整数索引 index。
 */
public final class SlotBinding extends ServiceCreator {
    public final ServiceLocator owner;
    public final int index;

    /**
     * Only owner and index are stored. Neither is checked for null or range.
     */
    public SlotBinding(ServiceLocator owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
