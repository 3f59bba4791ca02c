/*
 * Produces CarouselTileFactory objects for injection: get() fetches a SpanCountSource from the
 * held provider, and provideInstance passes it to the CarouselTileFactory constructor, creating a
 * new one per call.
 */
package app.evdador;

import app.di.factories4.SpanCountSource;

public final class AdapterFactory implements dagger.internal.Factory<CarouselTileFactory> {
    private final javax.inject.Provider<SpanCountSource> spanCountSource;

    /**
     * The provider is only stored here; it is first called inside get().
     */
    public AdapterFactory(javax.inject.Provider<SpanCountSource> spanCountSource) {
        this.spanCountSource = spanCountSource;
    }

    public static AdapterFactory newInstance(javax.inject.Provider<SpanCountSource> spanCountSource) {
        return new AdapterFactory(spanCountSource);
    }

    public static CarouselTileFactory provideInstance(SpanCountSource spanCountSource) {
        return new CarouselTileFactory(spanCountSource);
    }

    @Override
    public CarouselTileFactory get() {
        return provideInstance(spanCountSource.get());
    }
}
