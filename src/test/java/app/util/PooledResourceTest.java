/*
 * Tests the lock and recycle rules of PooledResource, which wraps a Resource taken from a pool. A
 * recycle requested while the wrapper is locked is held back until unlock, then passed once to the
 * inner resource, and the wrapper goes back to the pool for the next obtain. Unlocking twice is
 * expected to throw IllegalStateException.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PooledResourceTest {

    private static final class Counted implements Resource {
        /**
         * Counts recycle calls, so the tests can see exactly when the wrapper forwards one.
         */
        int recycled;

        @Override
        public Class getResourceClass() {
            return String.class;
        }

        @Override
        public Object get() {
            return "value";
        }

        @Override
        public int getSize() {
            return 5;
        }

        @Override
        public void recycle() {
            recycled++;
        }
    }

    @Test
    public void aRecycleWhileLockedWaitsForTheUnlock() {
        Counted inner = new Counted();
        // The test treats a newly obtained wrapper as locked, which is why the recycle below has
        // no effect yet.
        PooledResource wrapper = PooledResource.obtain(inner);
        assertEquals("value", wrapper.get());
        wrapper.recycle();
        assertEquals(0, inner.recycled);
        wrapper.unlock();
        assertEquals(1, inner.recycled);
        // After recycling, the next obtain reuses this same wrapper instance even though it is
        // given a different resource.
        assertSame(wrapper, PooledResource.obtain(new Counted()));
    }

    @Test
    public void aSecondUnlockThrows() {
        PooledResource wrapper = PooledResource.obtain(new Counted());
        wrapper.unlock();
        assertThrows(IllegalStateException.class, wrapper::unlock);
    }
}
