/*
 * Dagger factory with no dependencies; every get() returns a fresh EmptyMarker.
 */
package app.campaign.model;

import dagger.internal.Factory;

public final class CampaignStateFactory implements Factory<EmptyMarker> {
    /**
     * Returns the single shared instance from Holder rather than allocating one, since the factory
     * keeps no state.
     */
    public static CampaignStateFactory create() {
        return Holder.getInstance();
    }

    public static EmptyMarker newInstance() {
        return new EmptyMarker();
    }

    @Override
    public EmptyMarker get() {
        return newInstance();
    }

    private static final class Holder {
        private static final CampaignStateFactory INSTANCE = new CampaignStateFactory();

        static CampaignStateFactory getInstance() {
            return INSTANCE;
        }
    }
}
