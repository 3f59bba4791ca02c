package orders;

import handshake.ui.HandshakeViewStateFactory;
import order.handshake.HandshakeLayout;
import y63.a_2;
import z53.e_2;
import app.orders2.HandshakeViewMapper;

/**
 * Factory for HandshakeViewMapper, which needs a HandshakeViewStateFactory and a HandshakeLayout.
 */
public final class HandshakeViewMapperFactory implements e_2<HandshakeViewMapper> {

    private final a_2<HandshakeViewStateFactory> factoryProvider;

    private final a_2<HandshakeLayout> layoutProvider;

    public HandshakeViewMapperFactory(a_2<HandshakeViewStateFactory> factoryProvider,
                                      a_2<HandshakeLayout> layoutProvider) {
        this.factoryProvider = factoryProvider;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public HandshakeViewMapper get() {
        // Both providers are queried on each call, factory first, then layout. The order matches
        // the HandshakeViewMapper constructor.
        return newInstance(factoryProvider.get(), layoutProvider.get());
    }

    /**
     * Each call returns a new factory holding these two providers.
     */
    public static HandshakeViewMapperFactory create(a_2<HandshakeViewStateFactory> factoryProvider,
                                                    a_2<HandshakeLayout> layoutProvider) {
        return new HandshakeViewMapperFactory(factoryProvider, layoutProvider);
    }

    /**
     * Direct construction for callers that already hold both dependencies.
     */
    public static HandshakeViewMapper newInstance(HandshakeViewStateFactory factory, HandshakeLayout layout) {
        return new HandshakeViewMapper(factory, layout);
    }
}
