/*
 * Dagger factory that builds a ThreeDsParamsMapper around a JsonConverter. The converter provider,
 * stored as storeProvider, is read once per get(), and the static newInstance lets a caller pass a
 * converter it already has.
 */
package app.payment.action;

import app.json.converter.JsonConverter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MiscFactoryD implements Factory<ThreeDsParamsMapper> {
    private final Provider<JsonConverter> storeProvider;

    public MiscFactoryD(Provider<JsonConverter> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public ThreeDsParamsMapper get() {
        return newInstance(storeProvider.get());
    }

    public static MiscFactoryD create(Provider<JsonConverter> storeProvider) {
        return new MiscFactoryD(storeProvider);
    }

    public static ThreeDsParamsMapper newInstance(JsonConverter storeProvider) {
        return new ThreeDsParamsMapper(storeProvider);
    }
}
