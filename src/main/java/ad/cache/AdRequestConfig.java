/*
 * Holds the settings of one ad load request: delays, retry limits, policy, priority, a logging
 * flag, the callbacks to notify, an asset list and a started flag. mergeFrom folds a second config
 * into this one in place, while the with methods return copies that differ in one value. Copies
 * get a fresh started flag and an empty asset list but carry over every callback.
 */
package ad.cache;

import com.vungle.warren.AdConfig;
import com.vungle.warren.AdRequest;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdRequestConfig {

    public final AdRequest request;
    public long startDelay;
    public long endDelay;
    public int maxRetries;
    public int policy;
    public int retryCount;
    /**
     * Starts empty; DownloadCallback sizes its remaining-download counter from this list when it
     * is built.
     */
    public CopyOnWriteArrayList assets = new CopyOnWriteArrayList();
    /**
     * Every new instance, including each copy, starts with this flag false.
     */
    public final AtomicBoolean started;
    public final AdConfig.AdSize adSize;
    public int priority;
    /**
     * A set, so a callback added twice, as merging can do, is kept once.
     */
    public final CopyOnWriteArraySet callbacks = new CopyOnWriteArraySet();
    public boolean logEnabled;

    public AdRequestConfig(AdRequest request, AdConfig.AdSize adSize, long startDelay,
                           long endDelay, int maxRetries, int policy, int retryCount, boolean logEnabled,
                           int priority, AdCallback... callback) {
        this.request = request;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.maxRetries = maxRetries;
        this.policy = policy;
        this.retryCount = retryCount;
        started = new AtomicBoolean();
        this.adSize = adSize;
        this.logEnabled = logEnabled;
        this.priority = priority;
        // A null varargs array adds nothing, and a call with no callbacks passes an empty array.
        if (callback != null) {
            callbacks.addAll(Arrays.asList(callback));
        }
    }

    public final void mergeFrom(AdRequestConfig secondary) {
        // Each numeric setting keeps the smaller value, so merging startDelay 5000 with 2000 gives
        // 2000 and merging priority 3 with 1 gives 1.
        startDelay = Math.min(this.startDelay, secondary.startDelay);
        endDelay = Math.min(this.endDelay, secondary.endDelay);
        maxRetries = Math.min(this.maxRetries, secondary.maxRetries);
        policy = secondary.policy != 0 ? this.policy : secondary.policy;
        retryCount = Math.min(this.retryCount, secondary.retryCount);
        // Logging stays on if either config had it on.
        logEnabled |= secondary.logEnabled;
        priority = Math.min(this.priority, secondary.priority);
        // Callbacks are unioned so the callers behind both configs are notified; request, size and
        // assets stay those of this config.
        callbacks.addAll(secondary.callbacks);
    }

    @Override
    public final String toString() {
        // Produces one line such as request=... size=... priority=1 policy=0 retry=0/3
        // delay=0->5000 log=false.
        StringBuilder builder = new StringBuilder().append("request=").append(this.request.toString()).append(" size=");
        AdConfig.AdSize size = this.adSize;
        return builder.append(size.toString()).append(" priority=").append(this.priority).append(" policy=").
                append(this.policy).append(" retry=").append(this.retryCount).append("/").append(this.maxRetries).
                append(" delay=").append(this.startDelay).append("->").append(this.endDelay).
                append(" log=").append(this.logEnabled).toString();
    }

    /**
     * Builds a new config with only startDelay changed and leaves this one as it is; the callback
     * set is copied through an array into the new instance.
     */
    public final AdRequestConfig withStartDelay(long delay) {
        AdRequest request = this.request;
        AdConfig.AdSize adSize = this.adSize;
        long endDelay = this.endDelay;
        int maxRetries = this.maxRetries;
        int policy = this.policy;
        int retryCount = this.retryCount;
        boolean logEnabled = this.logEnabled;
        int priority = this.priority;
        AdCallback[] callbackArray = (AdCallback[]) this.callbacks.toArray(new AdCallback[0]);
        AdRequestConfig config = new AdRequestConfig(request, adSize, delay, endDelay, maxRetries, policy, retryCount, logEnabled, priority, callbackArray);
        return config;
    }


    /**
     * Same copy pattern as withStartDelay, replacing retryCount only.
     */
    public final AdRequestConfig withRetryCount(int count) {
        AdRequest request = this.request;
        AdConfig.AdSize adSize = this.adSize;
        long startDelay = this.startDelay;
        long endDelay = this.endDelay;
        int maxRetries = this.maxRetries;
        int policy = this.policy;
        boolean logEnabled = this.logEnabled;
        int priority = this.priority;
        AdCallback[] callbackArray = (AdCallback[]) this.callbacks.toArray(new AdCallback[0]);
        AdRequestConfig config = new AdRequestConfig(request, adSize, startDelay, endDelay, maxRetries, policy, count, logEnabled, priority, callbackArray);
        return config;
    }

    /**
     * Same copy pattern, replacing endDelay only.
     */
    public final AdRequestConfig withEndDelay(long delay) {
        AdRequest request = this.request;
        AdConfig.AdSize adSize = this.adSize;
        long startDelay = this.startDelay;
        int maxRetries = this.maxRetries;
        int policy = this.policy;
        int retryCount = this.retryCount;
        boolean logEnabled = this.logEnabled;
        int priority = this.priority;
        AdCallback[] callbackArray = (AdCallback[]) this.callbacks.toArray(new AdCallback[0]);
        AdRequestConfig config = new AdRequestConfig(request, adSize, startDelay, delay, maxRetries, policy, retryCount, logEnabled, priority, callbackArray);
        return config;
    }
}
