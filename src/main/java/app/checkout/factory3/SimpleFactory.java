/*
 * Builds a DiscoveryIdentifierParser for Dagger from a JsonConverter provider. create wraps the
 * provider, and get resolves a converter and passes it to newInstance. Callers outside the graph
 * can also call newInstance directly with their own converter.
 */
package app.checkout.factory3;

import app.json.converter.JsonConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleFactory implements Factory<DiscoveryIdentifierParser> {
    private final Provider<JsonConverter> provider;

    public SimpleFactory(Provider<JsonConverter> provider) {
        this.provider = provider;
    }

    public static SimpleFactory create(Provider<JsonConverter> provider) {
        return new SimpleFactory(provider);
    }

    public static DiscoveryIdentifierParser newInstance(JsonConverter jsonConverter) {
        return new DiscoveryIdentifierParser(jsonConverter);
    }

    @Override
    public DiscoveryIdentifierParser get() {
        return newInstance(provider.get());
    }
}
