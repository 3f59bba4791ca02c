package app.campaign.repository;

import dagger.internal.Factory;

/**
 * Stateless factory shared through the holder. get() hands out a new EvneVoDialogNavigator
 * each time and never a cached one.
 */
public final class CampaignRepositoryFactory implements Factory<EvneVoDialogNavigator> {
    public static CampaignRepositoryFactory create() {
        return Holder.getInstance();
    }

    public static EvneVoDialogNavigator newInstance() {
        return new EvneVoDialogNavigator();
    }

    @Override
    public EvneVoDialogNavigator get() {
        return newInstance();
    }

    /**
     * Holder class defers creating INSTANCE until first use; class initialisation makes that
     * single creation thread-safe.
     */
    private static final class Holder {
        private static final CampaignRepositoryFactory INSTANCE = new CampaignRepositoryFactory();

        static CampaignRepositoryFactory getInstance() {
            return INSTANCE;
        }
    }
}
