/*
 * Dagger factory that produces a PostContentUiMapper from a SpanCountSource and a
 * PurchaseItemToModelMapper. The constructor keeps the two providers; get() resolves the first and
 * then the second, and passes them to newInstance, which invokes the mapper's constructor.
 */
package app.postcard;

import app.discovery.purchase.PurchaseItemToModelMapper;
import app.di.factories4.SpanCountSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PairProviderFactory implements Factory<PostContentUiMapper> {
    private final Provider<SpanCountSource> firstProvider;

    private final Provider<PurchaseItemToModelMapper> secondProvider;

    public PairProviderFactory(Provider<SpanCountSource> provider,
                               Provider<PurchaseItemToModelMapper> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static PairProviderFactory create(Provider<SpanCountSource> provider,
                                             Provider<PurchaseItemToModelMapper> provider2) {
        return new PairProviderFactory(provider, provider2);
    }

    public static PostContentUiMapper newInstance(SpanCountSource spanCountSource, PurchaseItemToModelMapper purchaseItemToModelMapper) {
        return new PostContentUiMapper(spanCountSource, purchaseItemToModelMapper);
    }

    @Override
    public PostContentUiMapper get() {
        // Builds a new mapper on every call; no instance is cached here.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
