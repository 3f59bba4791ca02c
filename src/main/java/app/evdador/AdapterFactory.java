package app.evdador;

import app.di.factories4.SpanCountSource;

/**
 * Wraps a single span-count source into a new CarouselTileFactory on every get() call.
 */
public final class AdapterFactory implements z53.e_2<CarouselTileFactory> {
    private final y63.a_2<SpanCountSource> spanCountSource;

    public AdapterFactory(y63.a_2<SpanCountSource> spanCountSource) {
        this.spanCountSource = spanCountSource;
    }

    public static AdapterFactory newInstance(y63.a_2<SpanCountSource> spanCountSource) {
        return new AdapterFactory(spanCountSource);
    }

    public static CarouselTileFactory provideInstance(SpanCountSource spanCountSource) {
        return new CarouselTileFactory(spanCountSource);
    }

    @Override
    public CarouselTileFactory get() {
        // The span-count dependency is fetched on each call, not captured once at construction.
        return provideInstance(spanCountSource.get());
    }
}
