/*
 * Dagger factory for OutOfAreaCardFactoryImpl. It stores a Provider<StringResolver>, and on each
 * get() it resolves a StringResolver and constructs a new OutOfAreaCardFactoryImpl around it.
 */
package app.campaign.source;

import app.ui.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignSourceFactory implements Factory<OutOfAreaCardFactoryImpl> {
    private final Provider<StringResolver> provider;

    public CampaignSourceFactory(Provider<StringResolver> provider) {
        this.provider = provider;
    }

    public static CampaignSourceFactory create(Provider<StringResolver> provider) {
        return new CampaignSourceFactory(provider);
    }

    /**
     * Lets callers build the object from an existing StringResolver without going through the
     * provider.
     */
    public static OutOfAreaCardFactoryImpl newInstance(StringResolver stringResolver) {
        return new OutOfAreaCardFactoryImpl(stringResolver);
    }

    @Override
    public OutOfAreaCardFactoryImpl get() {
        return newInstance(provider.get());
    }
}
