/*
 * Dagger factory for InfoPosterCarouselViewHolderFactory, which needs no dependencies; create()
 * returns one shared factory instance, while get() constructs a new object on every call.
 */
package di.factory2;

import dagger.internal.Factory;

public final class HolderFactory implements Factory<InfoPosterCarouselViewHolderFactory> {
    public static HolderFactory create() {
        return Holder.getInstance();
    }

    public static InfoPosterCarouselViewHolderFactory newInstance() {
        return new InfoPosterCarouselViewHolderFactory();
    }

    @Override
    public InfoPosterCarouselViewHolderFactory get() {
        return newInstance();
    }

    /**
     * JVM class initialization builds INSTANCE once, the first time getInstance is reached.
     */
    private static final class Holder {
        private static final HolderFactory INSTANCE = new HolderFactory();

        static HolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
