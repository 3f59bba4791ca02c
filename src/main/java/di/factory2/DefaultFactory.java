/*
 * Dagger factory for InfoPosterCarouselUiMapper, which needs no dependencies; create() hands out
 * one shared factory, and each get() builds a new mapper.
 */
package di.factory2;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<InfoPosterCarouselUiMapper> {
    public static DefaultFactory create() {
        return Holder.getInstance();
    }

    public static InfoPosterCarouselUiMapper newInstance() {
        return new InfoPosterCarouselUiMapper();
    }

    @Override
    public InfoPosterCarouselUiMapper get() {
        return newInstance();
    }

    /**
     * The nested holder delays creating the shared factory until create() first runs.
     */
    private static final class Holder {
        private static final DefaultFactory INSTANCE = new DefaultFactory();

        static DefaultFactory getInstance() {
            return INSTANCE;
        }
    }
}
