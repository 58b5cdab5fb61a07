package ad.cache;

/**
 * 标记接口
 * 
 * 特点：
 * - 没有任何方法声明
 * 
 */
public interface MarkerInterface {
}
