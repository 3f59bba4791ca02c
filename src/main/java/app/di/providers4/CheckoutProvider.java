/*
 * Creates NearbyMerchantsRepositoryAdapter instances for Dagger from a JaldaTecRepository. The
 * constructor and create only store the repository provider, so nothing is resolved until get.
 * Each get then calls the provider once and hands its repository to newInstance, returning a new
 * adapter each time.
 */
package app.di.providers4;

import app.belradex.JaldaTecRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link NearbyMerchantsRepositoryAdapter}. */
public final class CheckoutProvider implements Factory<NearbyMerchantsRepositoryAdapter> {

    private final Provider<JaldaTecRepository> jaldaTecRepositoryProvider;

    public CheckoutProvider(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        this.jaldaTecRepositoryProvider = jaldaTecRepositoryProvider;
    }

    public static CheckoutProvider create(Provider<JaldaTecRepository> jaldaTecRepositoryProvider) {
        return new CheckoutProvider(jaldaTecRepositoryProvider);
    }

    public static NearbyMerchantsRepositoryAdapter newInstance(
            JaldaTecRepository jaldaTecRepository) {
        return new NearbyMerchantsRepositoryAdapter(jaldaTecRepository);
    }

    @Override
    public NearbyMerchantsRepositoryAdapter get() {
        return newInstance(jaldaTecRepositoryProvider.get());
    }
}
