/*
 * Routes ad records among six storage slots, each pairing a loader field that holds a store with a
 * counter field that holds its limit. A record's source and storage types pick its slot: (0,1)
 * primary, (0,2) secondary, (3,2) tertiary, (1,2) quaternary, (1,3) quinary, (2,3) senary. A slot
 * is touched only while its gate on e (g, j, q, l, n, r respectively) is true. Saving, updating
 * and draining follow that mapping, while querying and readiness checks probe the slots in that
 * fixed order and stop at the first hit.
 */
package app.ads;

import ad.render.DynamicLayoutHelper;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.e;
import com.melrovik.libads.NativeAdMediumView;

import model.AdShape;
import model.AppPrefs;
import model.FloatValue;
import model.SlotModel;
import model.ValueTrack;

import app.solnenia.ParamValue;

import logging.Logger;

import adstore.AdCacheStore;
import adstore.AdListStore;
import adstore.AdQueueStore;

import admodel.AdRecord;

import recordstore.AdRecordStore;

import counting.Counter;

import power.BatteryOptimizer;

import stats.AdStats;

import eventlog.AdServiceLocator;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class AdSlotManager {
    /**
     * Counter fields: when mode is not 2, each holds the Counter limit for its slot, and
     * drainFromCache reads it through a cast to Counter; the other constructors put unrelated
     * objects here.
     */
    public Object primaryCounter, secondaryCounter, tertiaryCounter, quaternaryCounter, quinaryCounter, senaryCounter;
    /**
     * Loader fields: when mode is not 2, each holds its slot's store, or stays null when that
     * slot's gate is false, which is why hasReadyAd checks each one for null.
     */
    public Object primaryLoader, secondaryLoader, tertiaryLoader, quaternaryLoader, quinaryLoader, senaryLoader;

    /**
     * When mode is not 2, builds a store only for each slot whose gate is true, using the service
     * locator's context and limits. Mode 2 instead fills every field with fresh ValueTrack,
     * FloatValue(0) and AppPrefs objects and creates no stores.
     */
    public AdSlotManager(int mode) {
        if (mode != 2) {
            // The context is read once and passed to every store created below.
            Context context = AdServiceLocator.getInstance().context;
            if (e.g()) {
                // The primary slot has its own limit and its cache store is opened with flag 1,
                // while the tertiary cache store below gets flag 0.
                Counter limit = AdServiceLocator.getInstance().primaryLimit;
                primaryCounter = limit;
                primaryLoader = new AdCacheStore(context, limit, 1);
            }
            if (e.j()) {
                // Secondary, tertiary and quaternary all read the same sharedLimit field, so their
                // counters report one shared count.
                Counter limit = AdServiceLocator.getInstance().sharedLimit;
                secondaryCounter = limit;
                secondaryLoader = new AdRecordStore(context, limit);
            }
            if (e.q()) {
                Counter limit = AdServiceLocator.getInstance().sharedLimit;
                tertiaryCounter = limit;
                tertiaryLoader = new AdCacheStore(context, limit, 0);
            }
            if (e.l()) {
                Counter limit = AdServiceLocator.getInstance().sharedLimit;
                quaternaryCounter = limit;
                quaternaryLoader = new AdListStore(context, limit);
            }
            if (e.n()) {
                Counter limit = AdServiceLocator.getInstance().quinaryLimit;
                quinaryCounter = limit;
                quinaryLoader = new AdQueueStore(context, limit, 1);
            }
            if (e.r()) {
                Counter limit = AdServiceLocator.getInstance().senaryLimit;
                senaryCounter = limit;
                senaryLoader = new AdQueueStore(context, limit, 0);
            }
            // Returning here skips the defaults below, so a slot whose gate was false keeps null
            // in both its fields.
            return;
        }
        primaryLoader = new ValueTrack();
        secondaryLoader = new ValueTrack();
        tertiaryLoader = new ValueTrack();
        quaternaryLoader = new ValueTrack();
        quinaryLoader = new FloatValue(0);
        senaryLoader = new FloatValue(0);
        primaryCounter = new FloatValue(0);
        secondaryCounter = new FloatValue(0);
        tertiaryCounter = new AppPrefs();
        quaternaryCounter = new AppPrefs();
        quinaryCounter = new AppPrefs();
        senaryCounter = new AppPrefs();
    }

    /**
     * Copies all twelve fields from the model; the defaults assigned first are always overwritten,
     * so any null in the model ends up here as null.
     */
    public AdSlotManager(SlotModel builder) {
        primaryLoader = new ValueTrack();
        secondaryLoader = new ValueTrack();
        tertiaryLoader = new ValueTrack();
        quaternaryLoader = new ValueTrack();
        quinaryLoader = new FloatValue(0);
        senaryLoader = new FloatValue(0);
        primaryCounter = new FloatValue(0);
        secondaryCounter = new FloatValue(0);
        tertiaryCounter = new AppPrefs();
        quaternaryCounter = new AppPrefs();
        quinaryCounter = new AppPrefs();
        senaryCounter = new AppPrefs();

        this.primaryLoader = builder.primaryLoader;
        this.secondaryLoader = builder.secondaryLoader;
        this.tertiaryLoader = builder.tertiaryLoader;
        this.quaternaryLoader = builder.quaternaryLoader;
        this.quinaryLoader = builder.quinaryLoader;
        this.senaryLoader = builder.senaryLoader;
        this.primaryCounter = builder.primaryCounter;
        this.secondaryCounter = builder.secondaryCounter;
        this.tertiaryCounter = builder.tertiaryCounter;
        this.quaternaryCounter = builder.quaternaryCounter;
        this.quinaryCounter = builder.quinaryCounter;
        this.senaryCounter = builder.senaryCounter;
    }

    /**
     * Reuses the twelve Object fields to carry views in the order given: layouts go into the first
     * four loaders, the group and first animation into the last two loaders, and the rest into the
     * counters. The store methods cast these fields to store types, so they expect an instance
     * that holds stores, not views.
     */
    public AdSlotManager(
        ConstraintLayout firstLayout,
        ConstraintLayout secondLayout,
        ConstraintLayout thirdLayout,
        ConstraintLayout fourthLayout,
        Group group,
        LottieAnimationView firstAnimation,
        LottieAnimationView secondAnimation,
        LottieAnimationView thirdAnimation,
        NativeAdMediumView nativeAdView,
        DynamicLayoutHelper layoutHelper,
        TextView firstText,
        TextView secondText
    ) {
        this.primaryLoader = firstLayout;
        this.secondaryLoader = secondLayout;
        this.tertiaryLoader = thirdLayout;
        this.quaternaryLoader = fourthLayout;
        this.quinaryLoader = group;
        this.senaryLoader = firstAnimation;
        this.primaryCounter = secondAnimation;
        this.secondaryCounter = thirdAnimation;
        this.tertiaryCounter = nativeAdView;
        this.quaternaryCounter = layoutHelper;
        this.quinaryCounter = firstText;
        this.senaryCounter = secondText;
    }

    /**
     * Passes this instance to the SlotModel constructor; the setters below return this so calls
     * can be chained before build(), and AdSlotManager(SlotModel) reads the model's fields back.
     */
    public SlotModel build() {
        return new SlotModel(this);
    }

    /**
     * Each float setter wraps the value in a new FloatValue, replacing whatever object the field
     * held, including a store or counter.
     */
    public AdSlotManager setSecondaryCounter(float value) {
        this.secondaryCounter = new FloatValue(value);
        return this;
    }

    public AdSlotManager setPrimaryCounter(float value) {
        this.primaryCounter = new FloatValue(value);
        return this;
    }

    public AdSlotManager setQuinaryLoader(float value) {
        this.quinaryLoader = new FloatValue(value);
        return this;
    }

    public AdSlotManager setSenaryLoader(float value) {
        this.senaryLoader = new FloatValue(value);
        return this;
    }

    public static void checkParamType(ParamValue param) {
        if (param instanceof ValueTrack) {
            ValueTrack vt = (ValueTrack) param;
        } else if (param instanceof AdShape) {
            AdShape as = (AdShape) param;
        }
    }

    /**
     * 获取需要的广告
     */
    public List queryAds(int type) {
        //优先获取缓存
        if (e.g()) {
            // Slots are tried in order from primary to senary, and the first store whose query
            // with "_id" yields a non-empty list is returned as is. For example, an empty primary
            // cache and two secondary records return those two records, and later slots are not
            // read.
            List list = ((AdCacheStore) primaryLoader).queryRecords("_id");
            if (!list.isEmpty()) {
                list.size();
                Logger.trace();
                // A hit in the primary, secondary, quaternary or quinary slot calls
                // BatteryOptimizer.refresh before returning; tertiary and senary hits return
                // without it.
                AtomicLong counter = AdStats.current.primaryQueried;
                BatteryOptimizer.refresh();
                return list;
            }
        }
        if (e.j()) {
            List list = ((AdRecordStore) secondaryLoader).queryRecords("_id");
            if (!list.isEmpty()) {
                list.size();
                Logger.trace();
                AtomicLong counter = AdStats.current.secondaryQueried;
                BatteryOptimizer.refresh();
                return list;
            }
        }
        if (e.q()) {
            List list = ((AdCacheStore) tertiaryLoader).queryRecords("_id");
            if (!list.isEmpty()) {
                list.size();
                Logger.trace();
                return list;
            }
        }
        if (e.l()) {
            // The list and queue stores are read with listRecords, which takes no key, instead of
            // queryRecords.
            List list = ((AdListStore) quaternaryLoader).listRecords();
            if (!list.isEmpty()) {
                list.size();
                Logger.trace();
                AtomicLong counter = AdStats.current.quaternaryQueried;
                BatteryOptimizer.refresh();
                return list;
            }
        }
        if (e.n()) {
            List list = ((AdQueueStore) quinaryLoader).listRecords();
            if (!list.isEmpty()) {
                list.size();
                Logger.trace();
                AtomicLong counter = AdStats.current.quinaryQueried;
                BatteryOptimizer.refresh();
                return list;
            }
        }
        if (e.r()) {
            List list = ((AdQueueStore) senaryLoader).listRecords();
            if (!list.isEmpty()) {
                list.size();
                Logger.trace();
                return list;
            }
        }
        // Reached when every gate is false or every enabled slot is empty, so callers get null
        // rather than an empty list.
        return null;
    }

    /**
     * 保存广告列表
     */
    public void addAds(int code, List adList) {
        Logger.trace();
        // Only a non-null, non-empty list whose first element is non-null, delivered with code 200
        // or -1, gets stored; anything else passes through with just the trace calls.
        if (adList != null && !adList.isEmpty() && adList.get(0) != null) {
            // The first record alone decides the slot, so the whole list goes to the store
            // matching its types, whatever types the other records carry.
            AdRecord ad0 = (AdRecord) adList.get(0);

            if (code == 200 || code == -1) {
                AtomicLong counter = AdStats.current.addedCount;

                adList.size();
                BatteryOptimizer.refresh();

                // Code -1 triggers a second refresh call that code 200 does not.
                if (code != 200) {
                    adList.size();
                    BatteryOptimizer.refresh();
                }

                // A type pair outside the six mapped ones, or a mapped pair whose gate is false,
                // leaves the list unsaved with no error.
                if (ad0.getSourceType() == 0 && ad0.getStorageType() == 1) {
                    if (e.g()) {
                        ((AdCacheStore) primaryLoader).saveRecords(adList);
                    }

                } else if (ad0.getSourceType() == 0 && ad0.getStorageType() == 2) {
                    if (e.j()) {
                        ((AdRecordStore) secondaryLoader).saveRecords(adList);
                    }

                } else if (ad0.getSourceType() == 3 && ad0.getStorageType() == 2) {
                    if (e.q()) {
                        ((AdCacheStore) tertiaryLoader).saveRecords(adList);
                    }

                } else if (ad0.getSourceType() == 1 && ad0.getStorageType() == 2) {
                    if (e.l()) {
                        ((AdListStore) quaternaryLoader).addRecords(adList);
                    }
                } else if (ad0.getSourceType() == 1 && ad0.getStorageType() == 3) {
                    if (e.n()) {
                        ((AdQueueStore) quinaryLoader).addRecords(adList);
                    }
                } else if (ad0.getSourceType() == 2 && ad0.getStorageType() == 3) {
                    if (e.r()) {
                        ((AdQueueStore) senaryLoader).addRecords(adList);
                    }
                }
            }
        }
        Logger.trace();
    }

    /**
     * 更新广告时间并保存
     * @param ad0 广告实体
     * @param type 类型
     */
    public void updateAd(AdRecord ad0, int type) {
        try {
            // The timestamp is set before routing so the chosen store writes the refreshed time;
            // it is set on the caller's object even when no slot matches.
            ad0.setTimestamp(System.currentTimeMillis());
            if (ad0.getSourceType() == 0 && ad0.getStorageType() == 1) {
                if (e.g()) {
                    ((AdCacheStore) primaryLoader).updateRecord(ad0);
                }

            } else if (ad0.getSourceType() == 0 && ad0.getStorageType() == 2) {
                if (e.j()) {
                    ((AdRecordStore) secondaryLoader).updateRecord(ad0);
                }

            } else if (ad0.getSourceType() == 3 && ad0.getStorageType() == 2) {
                if (e.q()) {
                    ((AdCacheStore) tertiaryLoader).updateRecord(ad0);
                }

            } else if (ad0.getSourceType() == 1 && ad0.getStorageType() == 2) {
                if (e.l()) {
                    ((AdListStore) quaternaryLoader).updateEntry(ad0);
                }
            } else if (ad0.getSourceType() == 1 && ad0.getStorageType() == 3) {
                if (e.n()) {
                    ((AdQueueStore) quinaryLoader).updateEntry(ad0);
                }
            } else if (ad0.getSourceType() == 2 && ad0.getStorageType() == 3) {
                if (e.r()) {
                    ((AdQueueStore) senaryLoader).updateEntry(ad0);
                }
            }
        } catch (Throwable error) {
            // Any failure, including a ClassCastException from a field that holds no store, is
            // swallowed after printing its stack trace and calling BatteryOptimizer.refresh, so
            // callers cannot tell whether the update happened.
            error.printStackTrace();
            AtomicLong counter = AdStats.current.errorCount;
            BatteryOptimizer.refresh();
        }
    }

    /**
     * 是否有广告备用
     */
    public boolean hasReadyAd(int adSize, boolean newest) {
        // Returns true at the first slot, in order from primary to senary, whose store exists and
        // reports a ready record.
        if (e.g()) {
            AdCacheStore primaryAdLoader = (AdCacheStore) primaryLoader;
            // The null check makes a slot whose store was never created count as not ready instead
            // of throwing.
            if (primaryAdLoader != null && primaryAdLoader.hasReadyRecord()) {
                AtomicLong counter = AdStats.current.primaryReady;
                BatteryOptimizer.refresh();
                return true;
            }
        }
        if (e.j()) {
            AdRecordStore secondaryAdLoader = (AdRecordStore) secondaryLoader;
            if (secondaryAdLoader != null && secondaryAdLoader.hasReadyRecord()) {
                AtomicLong counter = AdStats.current.secondaryReady;
                BatteryOptimizer.refresh();
                return true;
            }
        }
        if (e.q()) {
            AdCacheStore tertiaryAdLoader = (AdCacheStore) tertiaryLoader;
            if (tertiaryAdLoader != null && tertiaryAdLoader.hasReadyRecord()) {
                return true;
            }
        }
        if (e.l()) {
            AdListStore quaternaryAdLoader = (AdListStore) quaternaryLoader;
            if (quaternaryAdLoader != null && quaternaryAdLoader.hasReady()) {
                AtomicLong counter = AdStats.current.quaternaryReady;
                BatteryOptimizer.refresh();
                return true;
            }
        }
        if (e.n()) {
            AdQueueStore quinaryAdLoader = (AdQueueStore) quinaryLoader;
            if (quinaryAdLoader != null && quinaryAdLoader.hasReady()) {
                AtomicLong counter = AdStats.current.quinaryReady;
                BatteryOptimizer.refresh();
                return true;
            }
        }
        if (e.r()) {
            AdQueueStore senaryAdLoader = (AdQueueStore) senaryLoader;
            if (senaryAdLoader != null && senaryAdLoader.hasReady()) {
                return true;
            }
        }
        // False when every gate is off or no created store reports readiness.
        return false;
    }

    /**
     * 获取剩余广告
     */
    public List drainFromCache(AdRecord ad, int ensure) {
        // Picks the slot from the record's types and takes getCount() minus ensure records from
        // it. For example, a count of 5 with ensure 2 takes 3, while a count of 2 or less returns
        // null without touching the store.
        if (ad.getSourceType() == 0 && ad.getStorageType() == 1) {
            if (e.g()) {
                List result = null;
                if (((Counter) primaryCounter).getCount() > ensure) {
                    result = ((AdCacheStore) primaryLoader).takeRecords(
                            ((Counter) primaryCounter).getCount() - ensure
                    );
                    // The result is cast to LinkedList, so takeRecords must return one; an empty
                    // result skips the refresh.
                    if (!((LinkedList) result).isEmpty()) {
                        AtomicLong counter = AdStats.current.primaryDrained;
                        BatteryOptimizer.refresh();
                    }
                }
                // Null when the count does not exceed ensure, otherwise the store's list, which
                // may be empty.
                return result;
            }
        } else if (ad.getSourceType() == 0 && ad.getStorageType() == 2) {
            if (e.j()) {
                List result = null;
                if (((Counter) secondaryCounter).getCount() > ensure) {
                    result = ((AdRecordStore) secondaryLoader).takeRecords(
                            ((Counter) secondaryCounter).getCount() - ensure
                    );
                    if (!((LinkedList) result).isEmpty()) {
                        AtomicLong counter = AdStats.current.secondaryDrained;
                        BatteryOptimizer.refresh();
                    }
                }
                return result;
            }
        } else if (ad.getSourceType() == 3 && ad.getStorageType() == 2) {
            if (e.q()) {
                List result = null;
                if (((Counter) tertiaryCounter).getCount() > ensure) {
                    result = ((AdCacheStore) tertiaryLoader).takeRecords(
                            ((Counter) tertiaryCounter).getCount() - ensure
                    );
                }
                return result;
            }
        } else if (ad.getSourceType() == 1 && ad.getStorageType() == 2) {
            if (e.l()) {
                List result = null;
                if (((Counter) quaternaryCounter).getCount() > ensure) {
                    // List and queue slots use pollRecords instead of takeRecords, with the same
                    // count-minus-ensure amount.
                    result = ((AdListStore) quaternaryLoader).pollRecords(
                            ((Counter) quaternaryCounter).getCount() - ensure
                    );
                    if (!((LinkedList) result).isEmpty()) {
                        AtomicLong counter = AdStats.current.quaternaryDrained;
                        BatteryOptimizer.refresh();
                    }
                }
                return result;
            }
        } else if (ad.getSourceType() == 1 && ad.getStorageType() == 3) {
            if (e.n()) {
                List result = null;
                if (((Counter) quinaryCounter).getCount() > ensure) {
                    result = ((AdQueueStore) quinaryLoader).pollRecords(
                            ((Counter) quinaryCounter).getCount() - ensure
                    );
                    if (!((LinkedList) result).isEmpty()) {
                        AtomicLong counter = AdStats.current.quinaryDrained;
                        BatteryOptimizer.refresh();
                    }
                }
                return result;
            }
        } else if (ad.getSourceType() == 2 && ad.getStorageType() == 3) {
            if (e.r()) {
                List result = null;
                if (((Counter) senaryCounter).getCount() > ensure) {
                    result = ((AdQueueStore) senaryLoader).pollRecords(
                            ((Counter) senaryCounter).getCount() - ensure
                    );
                }
                return result;
            }
        }
        // Also reached when the type pair is unmapped or the matching slot's gate is false, since
        // that branch then falls out of the if chain.
        return null;
    }
}
