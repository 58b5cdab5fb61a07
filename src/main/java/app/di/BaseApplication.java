package app.di;

import android.app.Application;

import com.example.phonebostercharging.App;

import java.util.Objects;

public abstract class BaseApplication extends Application implements ph.b_2 {
    public final dagger.hilt.android.internal.managers.h_2 componentManager =
            new dagger.hilt.android.internal.managers.h_2(new d2.f_2(this, 23));

    @Override
    public final Object b() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // The component is created before the application itself starts
        SingletonEntryPoint entryPoint = (SingletonEntryPoint) componentManager.b();
        App app = (App) this;
        Objects.requireNonNull(entryPoint);
        // super.onCreate() runs only after the entry point is obtained and null-checked; a null
        // entry point throws before it.
        super.onCreate();
    }
}
