package app.di;

/**
 * Hands both components on to the view model factory; cachedValue starts null and nothing here
 * assigns it.
 */
public final class ProviderHolder implements mh.a_2 {
    public Object cachedValue;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ProviderHolder(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
