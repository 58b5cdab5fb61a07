package ad.cache;

/**
 * Callback 接口的空实现，不包含任何成员。
 * 
 */
public final class EmptyWrapper implements MarkerInterface {
}
