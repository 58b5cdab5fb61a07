package ad.cache;

import com.vungle.warren.AdConfig;

import com.google.gson.annotations.SerializedName;

/**
 *AdConfig 基类
 * 
 */
public  abstract class AdConfigBase {

    /** 布尔标志 */
    public boolean enabled;

    /** 广告尺寸（序列化字段 adSize） */
    @SerializedName("adSize")
    private AdConfig.AdSize adSize;

    /** 设置标志位（序列化字段 settings） */
    @SerializedName("settings")
    public int settings;

    /**
     * 默认构造函数
     */
    public AdConfigBase() {
    }

    /**
     * 拷贝构造函数
     * 
     * @param other 待复制的配置
     */
    public AdConfigBase(AdConfigBase other) {
        // 复制广告尺寸
        this.adSize = other.getAdSize();
        // 复制设置标志位
        this.settings = other.settings;
    }

    /**
     * 获取广告尺寸
     * 
     * 默认行为：
     * - 如果 adSize 已设置 ，返回设置值
     * - 如果未设置，返回默认值 VUNGLE_DEFAULT
     * 
     * @return 广告尺寸
     */
    public final AdConfig.AdSize getAdSize() {
        // The field is read once. A null size maps to VUNGLE_DEFAULT, so this getter never returns
        // null.
        AdConfig.AdSize size = this.adSize;
        if (size == null) {
            // 返回默认尺寸
            return AdConfig.AdSize.VUNGLE_DEFAULT;
        }
        return size;
    }

    /**
     * 设置广告尺寸
     * 
     * @param size 广告尺寸
     */
    public final void setAdSize(AdConfig.AdSize size) {
        // Passing null makes getAdSize fall back to VUNGLE_DEFAULT again.
        this.adSize = size;
    }
}
