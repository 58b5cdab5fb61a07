/*
 * Application base class that owns the app's SingletonComponent through Hilt's
 * ApplicationComponentManager. generatedComponent hands that component out. onCreate requests it
 * as a SingletonEntryPoint before calling super.onCreate.
 */
package app.di;

import android.app.Application;

import app.data.DataModule;
import com.example.phonebostercharging.App;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier builds the component from a new DataModule and an ApplicationContextModule
     * wrapping this application; the manager keeps the result.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new SingletonComponent(new DataModule(), new ApplicationContextModule(this)));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The component is created before the application itself starts
        SingletonEntryPoint entryPoint = (SingletonEntryPoint) componentManager.generatedComponent();
        // The cast throws if the concrete application class is not App.
        App app = (App) this;
        Objects.requireNonNull(entryPoint);
        super.onCreate();
    }
}
