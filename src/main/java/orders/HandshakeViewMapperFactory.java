/*
 * Supplies HandshakeViewMapper objects that pair a HandshakeViewStateFactory with a
 * HandshakeLayout. Both providers are kept and resolved on each get(), the factory first and the
 * layout second. The two results pass through newInstance() to the mapper constructor.
 */
package orders;

import handshake.ui.HandshakeViewStateFactory;
import order.handshake.HandshakeLayout;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.orders2.HandshakeViewMapper;

public final class HandshakeViewMapperFactory implements Factory<HandshakeViewMapper> {

    private final Provider<HandshakeViewStateFactory> factoryProvider;

    private final Provider<HandshakeLayout> layoutProvider;

    public HandshakeViewMapperFactory(Provider<HandshakeViewStateFactory> factoryProvider,
                                      Provider<HandshakeLayout> layoutProvider) {
        this.factoryProvider = factoryProvider;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public HandshakeViewMapper get() {
        // No lookup happens at construction, so the state factory and layout are requested only
        // when a mapper is needed. Each call builds a new mapper.
        return newInstance(factoryProvider.get(), layoutProvider.get());
    }

    public static HandshakeViewMapperFactory create(Provider<HandshakeViewStateFactory> factoryProvider,
                                                    Provider<HandshakeLayout> layoutProvider) {
        return new HandshakeViewMapperFactory(factoryProvider, layoutProvider);
    }

    public static HandshakeViewMapper newInstance(HandshakeViewStateFactory factory, HandshakeLayout layout) {
        return new HandshakeViewMapper(factory, layout);
    }
}
