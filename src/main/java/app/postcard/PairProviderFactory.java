package app.postcard;

import app.discovery.purchase.PurchaseItemToModelMapper;
import app.di.factories4.SpanCountSource;

import y63.a_2;

import z53.e_2;

/**
 * Each get() builds a new PostContentUiMapper from the two providers, pulling one value from each;
 * this factory holds no instance between calls.
 */
public final class PairProviderFactory implements e_2<PostContentUiMapper> {
    private final a_2<SpanCountSource> firstProvider;

    private final a_2<PurchaseItemToModelMapper> secondProvider;

    public PairProviderFactory(a_2<SpanCountSource> provider,
                               a_2<PurchaseItemToModelMapper> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static PairProviderFactory create(a_2<SpanCountSource> provider,
                                             a_2<PurchaseItemToModelMapper> provider2) {
        return new PairProviderFactory(provider, provider2);
    }

    public static PostContentUiMapper newInstance(SpanCountSource spanCountSource, PurchaseItemToModelMapper purchaseItemToModelMapper) {
        return new PostContentUiMapper(spanCountSource, purchaseItemToModelMapper);
    }

    @Override
    public PostContentUiMapper get() {
        // Arguments are pulled in constructor order, span count source first, then the purchase
        // item mapper.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
