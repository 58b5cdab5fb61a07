/*
 * Unit tests of how ModelLoaderRegistry picks loaders from its entries. Each LoaderEntry pairs a
 * model class and a data class with a factory that is given the registry and returns a loader. The
 * tests add entries straight to the entries list, then ask by model class or by model and data
 * class. They read inProgress to see which entries are being built.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;

public class ModelLoaderRegistryTest {

    private final ModelLoaderRegistry registry = new ModelLoaderRegistry(new Pools.SimplePool<>(2));
    private final ModelLoader forStrings = new EmptyModelLoader(1);
    private final ModelLoader forObjects = new EmptyModelLoader(1);

    /**
     * Wraps a ready loader in a factory that ignores the registry it is given.
     */
    private void register(Class<?> model, Class<?> data, ModelLoader loader) {
        registry.entries.add(new LoaderEntry(model, data, r -> loader));
    }

    @Test
    public void loadersComeFromEntriesWhoseModelClassFitsInRegistrationOrder() {
        register(String.class, InputStream.class, forStrings);
        register(File.class, InputStream.class, new EmptyModelLoader(1));
        register(Object.class, ByteBuffer.class, forObjects);
        // String matches the String and Object entries but not the File one, and results keep
        // registration order; Integer fits only the Object entry, so only ByteBuffer comes back.
        assertEquals(Arrays.asList(forStrings, forObjects), registry.getModelLoaders(String.class));
        assertEquals(Arrays.asList(InputStream.class, ByteBuffer.class), registry.getDataClasses(String.class));
        assertEquals(Arrays.asList(ByteBuffer.class), registry.getDataClasses(Integer.class));
    }

    @Test
    public void oneMatchIsReturnedAsItIsAndSeveralAreWrapped() {
        register(String.class, InputStream.class, forStrings);
        register(Object.class, InputStream.class, forObjects);
        register(Object.class, ByteBuffer.class, new EmptyModelLoader(1));
        // Integer with InputStream matches only the Object-to-InputStream entry, and that lone
        // loader comes back unwrapped; String matches two entries, so they are wrapped in
        // registration order.
        assertSame(forObjects, registry.buildLoader(Integer.class, InputStream.class));
        ModelLoader both = registry.buildLoader(String.class, InputStream.class);
        assertTrue(both instanceof MultiModelLoader);
        assertEquals("MultiModelLoader{modelLoaders=" + Arrays.asList(forStrings, forObjects) + "}", both.toString());
    }

    @Test
    public void noMatchThrowsButAnEntryInUseGivesTheEmptyLoader() {
        register(String.class, InputStream.class, forStrings);
        assertThrows(Registry.NoModelLoaderAvailableException.class, () -> registry.buildLoader(File.class, InputStream.class));
        ModelLoader[] inner = new ModelLoader[1];
        // This factory asks the registry for the same pair while its own entry is being built. The
        // entry in use is skipped, and instead of the exception seen above the inner call gets
        // EMPTY_LOADER; the outer call still gets forObjects.
        registry.entries.add(new LoaderEntry(File.class, InputStream.class, r -> {
            inner[0] = r.buildLoader(File.class, InputStream.class);
            return forObjects;
        }));
        assertSame(forObjects, registry.buildLoader(File.class, InputStream.class));
        assertSame(ModelLoaderRegistry.EMPTY_LOADER, inner[0]);
    }

    @Test
    public void aFactoryGivingNullFailsAndLeavesNoEntryMarkedInUse() {
        registry.entries.add(new LoaderEntry(String.class, InputStream.class, r -> null));
        // The factory's null surfaces as a NullPointerException, and the in-progress set is
        // emptied even so, so later requests do not skip this entry.
        assertThrows(NullPointerException.class, () -> registry.getModelLoaders(String.class));
        assertTrue(registry.inProgress.isEmpty());
    }
}
