package ad.cache;

import android.util.Log;

import logging.LogSink;

/**
 *AdLogger 类
 * 
 */
public final class AdLogger {
    
    /** 单例实例 */
    public static final AdLogger instance = new AdLogger();
    
    /** 日志输出接口 */
    public LogSink logSink;
    
    /** 最低日志级别 */
    public LoggerLevel level = LoggerLevel.DEBUG;

    /**
     * 记录调试日志
     * 
     */
    public static void logDebug(String tag, String message) {
        log(LoggerLevel.DEBUG, tag, message);
    }

    /**
     * 记录详细日志
     */
    public static void logVerbose(String tag, String category, String message) {
        // 输出到 Android Log
        Log.v(tag, "[" + category + "] " + message);
        // 发送到 Logger
        log(LoggerLevel.VERBOSE, category, message);
    }

    /**
     * 记录警告
     */
    public static void logWarning(String tag, String message) {
        log(LoggerLevel.WARNING, tag, message);
    }

    /**
     * 记录错误
     */
    public static void reportError(String tag, String message) {
        // This goes only to the sink, not to Android Log.
        log(LoggerLevel.ERROR, tag, message);
    }

    /**
     * 记录错误信息
     * 
     * 特点：
     * - 输出到 Android Log
     * - 格式化输出
     * - 发送到 Logger
     */
    public static void logError(String tag, String category, String message) {
        // This always writes to Android Log. The sink receives category as its tag, not the
        // Android tag.
        Log.e(tag, "[" + category + "] " + message);
        reportError(category, message);
    }

    /**
     * 记录原生广告调试日志
     * 
     */
    public static void logNativeAdDebug(String message) {
        // Android Log gets the fixed tag "i0", while the sink gets "NativeAd".
        Log.d("i0", "[NativeAd] " + message);
        logDebug("NativeAd", message);
    }

    /**
     * 记录错误信息（与 logError 相同）
     */
    public static void logErrorDetail(String tag, String category, String message) {
        // This is the same as logError: Android Log first, then the sink under category.
        Log.e(tag, "[" + category + "] " + message);
        reportError(category, message);
    }

    /**
     * 核心日志方法
     * 
     * 流程：
     * 1. 检查 Logger 是否初始化
     * 2. 检查 Logger 是否已启用
     * 3. 检查日志级别是否达到要求
     * 4. 调用 Logger 记录日志
     */
    public static void log(LoggerLevel level, String tag, String message) {
        // 检查 Logger 是否初始化
        if (instance.logSink == null) {
            // Without a sink, every call only prints this reminder and the message is dropped.
            Log.d("t1", "Please setup Logger first.");
            return;
        }

        // 检查 Logger 是否已启用
        if (!instance.logSink.isEnabled()) {
            return;
        }

        // 检查日志级别
        // level.level >= instance.level.level 表示当前级别高于或等于要求
        boolean shouldLog = level.level >= instance.level.level;
        // Levels are compared by their numeric level field. An equal level passes, and a lower one
        // is dropped.
        if (!shouldLog) {
            return;
        }

        // 调用 Logger 记录日志
        instance.logSink.log(level, tag, message, null, null);
    }

    /** Log levels, lowest first. */
    public enum LoggerLevel {
        VERBOSE(0),
        DEBUG(1),
        WARNING(2),
        ERROR(3);

        public final int level;

        LoggerLevel(int level) {
            this.level = level;
        }
    }
}
