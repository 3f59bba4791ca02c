/*
 * Dagger factory that builds PromotionCardstackServiceImpl on top of a PromotionHomeCardstackApi.
 * create stores the API provider, get resolves it and hands it to newInstance, and each call makes
 * a new service object.
 */
package app.promotion.data;

import br.com.miretec.promotion.data.remote.PromotionHomeCardstackApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardstackFactory implements Factory<PromotionCardstackServiceImpl> {
    private final Provider<PromotionHomeCardstackApi> apiProvider;

    public CardstackFactory(Provider<PromotionHomeCardstackApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CardstackFactory create(Provider<PromotionHomeCardstackApi> apiProvider) {
        return new CardstackFactory(apiProvider);
    }

    public static PromotionCardstackServiceImpl newInstance(PromotionHomeCardstackApi promotionHomeCardstackApi) {
        return new PromotionCardstackServiceImpl(promotionHomeCardstackApi);
    }

    @Override
    public PromotionCardstackServiceImpl get() {
        // The API instance is whatever the provider returns now; reuse across calls depends on the
        // provider's scope.
        return newInstance(this.apiProvider.get());
    }
}
