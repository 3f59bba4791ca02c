/*
 * Builds CartModelToGamifiedCashbackUiModelMapper objects for injection. The mapper takes no
 * dependencies, so get() and newInstance() both construct a new one on every call. create() always
 * hands back the one shared factory kept in InstanceHolder.
 */
package cashback;

import app.checkout10.CartModelToGamifiedCashbackUiModelMapper;

import dagger.internal.Factory;

public final class CartModelToGamifiedCashbackUiModelMapperFactory implements Factory<CartModelToGamifiedCashbackUiModelMapper> {

    @Override
    public CartModelToGamifiedCashbackUiModelMapper get() {
        return newInstance();
    }

    public static CartModelToGamifiedCashbackUiModelMapperFactory create() {
        return InstanceHolder.create();
    }

    public static CartModelToGamifiedCashbackUiModelMapper newInstance() {
        return new CartModelToGamifiedCashbackUiModelMapper();
    }

    private static final class InstanceHolder {

        /**
         * The JVM initializes this once, when InstanceHolder is first used by a create() call, not
         * when the outer class loads.
         */
        private static final CartModelToGamifiedCashbackUiModelMapperFactory INSTANCE = new CartModelToGamifiedCashbackUiModelMapperFactory();

        static CartModelToGamifiedCashbackUiModelMapperFactory create() {
            return INSTANCE;
        }
    }
}
