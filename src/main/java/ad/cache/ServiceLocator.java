/*
 * Builds and caches one object per requested class. getInstance keeps a single locator, and
 * getService looks the class up in services, calling create and storing its result only on a miss.
 * Both methods are synchronized, so two threads that ask for the same class get the same object. A
 * class that create does not know throws IllegalArgumentException, and nothing is cached for it.
 */
package ad.cache;

import android.content.Context;

import com.vungle.warren.downloader.h_2;
import com.vungle.warren.downloader.l_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import ad.executors.TimeoutProvider;
import ad.executors.TimeoutSettings;
import ad.executors.VungleExecutors;
import persistence.AdRepository;
import persistence.CacheDesigner;
import persistence.CacheManager;
import persistence.SqlHelper;

/**
 * Hands out the ad SDK's services, one instance of each per process, made on first request.
 */
public final class ServiceLocator {

    public static ServiceLocator instance;

    public final Context context;
    public final Map<Class, Object> services = new HashMap<>();

    public ServiceLocator(Context context) {
        // The application context lives as long as the process, so the long-lived locator does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized ServiceLocator getInstance(Context context) {
        // Once the instance exists, the context passed to later calls is ignored.
        if (instance == null) {
            instance = new ServiceLocator(context);
        }
        return instance;
    }

    public synchronized Object getService(Class type) {
        Object service = services.get(type);
        if (service == null) {
            service = create(type);
            services.put(type, service);
        }
        return service;
    }

    private Object create(Class type) {
        // Keys are the requested classes, and the object returned need not be of that class: l_2
        // gives an h_2, and TimeoutProvider gives TimeoutSettings with a 4000 ms wait.
        if (type == l_2.class) {
            return new h_2();
        }
        if (type == AdPlayManager.class) {
            return new AdPlayManager();
        }
        if (type == AdRepository.class) {
            return new AdRepository(Executors.newSingleThreadExecutor(), new SqlHelper(),
                    new CacheDesigner(new CacheManager(context)));
        }
        if (type == RefHolder.class) {
            return new RefHolder();
        }
        if (type == VungleExecutors.class) {
            return new VungleExecutors();
        }
        if (type == TimeoutProvider.class) {
            return new TimeoutSettings(4000L);
        }
        throw new IllegalArgumentException("No service " + type.getName());
    }
}
