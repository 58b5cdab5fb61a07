package expressrender;

import ad.render.DynamicLayoutHelper;

/** One step of an express render chain; it hands over with chain.renderNext(this). */
public interface RenderInterceptor {
    void intercept(DynamicLayoutHelper chain);
}
