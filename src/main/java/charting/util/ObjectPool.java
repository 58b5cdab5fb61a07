package charting.util;

/**
 * Keeps released objects for reuse. An empty pool refills itself with refillFraction of its
 * capacity, made by the model object's instantiate(); a full pool doubles its capacity. poolId
 * marks where an object is: -1 while it is handed out, the pool's id while it sits in a pool.
 */
public final class ObjectPool {
    public static int nextPoolId = 0;

    public final int poolId;
    public final ObjectPoolable modelObject;
    public ObjectPoolable[] objects;
    public int count;
    public float refillFraction = 1.0f;

    private ObjectPool(int capacity, ObjectPoolable modelObject, int poolId) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("Object Pool must be instantiated with a capacity greater than 0!");
        }
        this.objects = new ObjectPoolable[capacity];
        this.modelObject = modelObject;
        this.poolId = poolId;
    }

    public static synchronized ObjectPool create(int capacity, ObjectPoolable modelObject) {
        return new ObjectPool(capacity, modelObject, nextPoolId++);
    }

    public synchronized ObjectPoolable acquire() {
        if (count == 0) {
            int refill = Math.max(1, (int) (objects.length * refillFraction));
            for (int i = 0; i < refill; i++) {
                ObjectPoolable object = modelObject.instantiate();
                object.poolId = poolId;
                objects[count++] = object;
            }
        }
        ObjectPoolable object = objects[--count];
        objects[count] = null;
        object.poolId = -1;
        return object;
    }

    public synchronized void release(ObjectPoolable object) {
        if (object.poolId != -1) {
            if (object.poolId == poolId) {
                throw new IllegalArgumentException("The object passed is already stored in this pool!");
            }
            throw new IllegalArgumentException("The object to release is held by another pool (id " + object.poolId + ")");
        }
        if (count == objects.length) {
            ObjectPoolable[] larger = new ObjectPoolable[objects.length * 2];
            System.arraycopy(objects, 0, larger, 0, count);
            objects = larger;
        }
        object.poolId = poolId;
        objects[count++] = object;
    }
}
