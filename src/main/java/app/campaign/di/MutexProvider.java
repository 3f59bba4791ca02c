/*
 * Dagger factory for a Mutex taken from CampaignMutexFactory.INSTANCE. get() calls provideMutex on
 * every request, so whether instances are shared depends on createMutex, not on this class.
 */
package app.campaign.di;

import kotlinx.coroutines.sync.Mutex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutexProvider implements Factory<Mutex> {
    public static Mutex provideMutex() {
        return Preconditions.checkNotNull(CampaignMutexFactory.INSTANCE.createMutex());
    }

    public static MutexProvider create() {
        return InstanceHolder.getInstance();
    }

    @Override
    public Mutex get() {
        return provideMutex();
    }

    /**
     * Holder idiom: the single MutexProvider is created when create() first touches this class,
     * and JVM class initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final MutexProvider instance = new MutexProvider();

        static MutexProvider getInstance() {
            return instance;
        }
    }
}
