/*
 * Stateless Dagger factory whose get() builds a new CampaignToUiMapper with no inputs.
 */
package app.valredex.repository;

import dagger.internal.Factory;

public final class ValreDexRepositoryFactory implements Factory<CampaignToUiMapper> {
    public static ValreDexRepositoryFactory create() {
        return Holder.getInstance();
    }

    public static CampaignToUiMapper newInstance() {
        return new CampaignToUiMapper();
    }

    @Override
    public CampaignToUiMapper get() {
        return newInstance();
    }

    /**
     * The nested holder defers creating the shared factory until create() first runs. JVM class
     * initialization ensures that happens only once.
     */
    private static final class Holder {
        private static final ValreDexRepositoryFactory INSTANCE = new ValreDexRepositoryFactory();

        static ValreDexRepositoryFactory getInstance() {
            return INSTANCE;
        }
    }
}
