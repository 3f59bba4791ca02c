/*
 * Dagger factory with no dependencies whose get() constructs a new CardDtoMapper on every call.
 */
package app.campaign.model;

import dagger.internal.Factory;

public final class CampaignModelFactory implements Factory<CardDtoMapper> {
    public static CampaignModelFactory create() {
        return Holder.getInstance();
    }

    public static CardDtoMapper newInstance() {
        return new CardDtoMapper();
    }

    @Override
    public CardDtoMapper get() {
        return newInstance();
    }

    /**
     * The JVM initializes Holder only on the first create() call, so the single shared factory is
     * built lazily and exactly once.
     */
    private static final class Holder {
        private static final CampaignModelFactory INSTANCE = new CampaignModelFactory();

        static CampaignModelFactory getInstance() {
            return INSTANCE;
        }
    }
}
