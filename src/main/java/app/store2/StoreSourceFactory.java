/*
 * Supplies CampaignUiModelMapper instances: create() returns one shared factory, and each get() or
 * newInstance() call builds a new mapper.
 */
package app.store2;

import dagger.internal.Factory;

public final class StoreSourceFactory implements Factory<CampaignUiModelMapper> {

    /**
     * Lazy holder: JVM class initialization creates INSTANCE once, on the first create() call.
     */
    private static final class InstanceHolder {
        private static final StoreSourceFactory INSTANCE = new StoreSourceFactory();

        static StoreSourceFactory getInstance() {
            return INSTANCE;
        }
    }

    public static StoreSourceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static CampaignUiModelMapper newInstance() {
        return new CampaignUiModelMapper();
    }

    @Override // javax.inject.Provider
    public CampaignUiModelMapper get() {
        return newInstance();
    }
}
