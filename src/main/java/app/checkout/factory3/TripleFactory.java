/*
 * Supplies Dagger with DynamicCardDataParser instances built from a JsonConverter, a
 * ResponseWithIdParser and an ErrorLogger. The three providers are kept for the factory's
 * lifetime. Each get call resolves all of them and hands the results to newInstance in constructor
 * order.
 */
package app.checkout.factory3;

import app.factory.sync.ErrorLogger;
import app.json.converter.JsonConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripleFactory implements Factory<DynamicCardDataParser> {
    private final Provider<JsonConverter> firstProvider;

    private final Provider<ResponseWithIdParser> secondProvider;

    private final Provider<ErrorLogger> thirdProvider;

    public TripleFactory(Provider<JsonConverter> firstProvider, Provider<ResponseWithIdParser> secondProvider, Provider<ErrorLogger> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleFactory create(Provider<JsonConverter> firstProvider, Provider<ResponseWithIdParser> secondProvider, Provider<ErrorLogger> thirdProvider) {
        return new TripleFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static DynamicCardDataParser newInstance(JsonConverter jsonConverter, ResponseWithIdParser responseWithIdParser, ErrorLogger errorLogger) {
        return new DynamicCardDataParser(jsonConverter, responseWithIdParser, errorLogger);
    }

    @Override
    public DynamicCardDataParser get() {
        // Resolves the providers in argument order on every call, so whether the returned
        // dependencies are shared depends entirely on how each provider is bound.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
