package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/** A helper class to provide factory classes to produce more object pool */
public final class FactoryPools {


    /**
     * Shared by every pool that needs no cleanup; one instance serves all element types because it
     * never touches the object.
     */
    private static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /** Interface for resetting an instance when it is returned to the pool. */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**Lets instance to be able hold a releasable instance*/
    public interface Poolable {
        Releasable getReleasable();
    }

    /** Interface for creating new poolable object as needed. */
    public interface Factory<T> {
        T create();
    }

    /** Wraps the given pool so that missing instances come from the factory. */
    private static <T extends Poolable> Pools.Pool<T> createPool(Pools.Pool<T> pool, Factory<T> factory) {
        return wrapPool(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    private static <T> Pools.Pool<T> wrapPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new ManagedPool<T>(pool, factory, resetter);
    }

    /** Returns a resetter that does nothing. */
    private static <T> Resetter<T> getNoOpResetter() {
        // Unchecked cast is harmless here because the shared resetter ignores its argument, so any
        // T fits.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Pools built here clear nothing on release; the Poolable bound lets acquire and release flip
     * the released flag.
     */
    public static <T extends Poolable> Pools.Pool<T> createPoolWithSize(int capacity, final Factory<T> factory) {
        return createPool(new Pools.SynchronizedPool<T>(capacity), factory);
    }

    public static <T> Pools.Pool<List<T>> createListPool() {
        return createListPoolWithSize(20);
    }

    /**
     * Each list is cleared on release, so a later acquire never sees elements left by a previous
     * user.
     */
    public static <T> Pools.Pool<List<T>> createListPoolWithSize(int capacity) {
        Factory<List<T>> factory = new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        };
        Resetter<List<T>> resetter = new Resetter<List<T>>() {
            @Override
            public void reset(List<T> list) {
                list.clear();
            }
        };
        // The synchronized pool makes acquire and release usable from several threads; capacity
        // caps how many idle lists are kept, not how many can exist.
        return wrapPool(new Pools.SynchronizedPool<List<T>>(capacity), factory, resetter);
    }

    private static final class ManagedPool<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        ManagedPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool returns null, which is the signal to build a fresh instance instead.
            T instance = pool.acquire();
            if (instance == null) {
                instance = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    // The message is built but never logged.
                    new StringBuilder().append("Created new ").append(instance.getClass());
                }
            }
            // Marking the instance live on every acquire, new or reused, lets ensureNotReleased
            // pass until it is returned.
            if (instance instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) instance).getReleasable().setReleased(false);
            }
            return instance;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set before reset so any use during or after return fails fast.
            if (instance instanceof FactoryPools.Poolable) {
                ((Poolable) instance).getReleasable().setReleased(true);
            }
            resetter.reset(instance);
            // When the pool is already full the instance is dropped and false is returned, but it
            // stays marked released and reset.
            return pool.release(instance);
        }
    }


}
