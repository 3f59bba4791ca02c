package app.payment.action;

import app.json.converter.JsonConverter;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new ThreeDsParamsMapper from the JsonConverter read from storeProvider.
 */
public final class MiscFactoryD implements e_2<ThreeDsParamsMapper> {
    private final a_2<JsonConverter> storeProvider;

    public MiscFactoryD(a_2<JsonConverter> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public ThreeDsParamsMapper get() {
        return newInstance(storeProvider.get());
    }

    public static MiscFactoryD create(a_2<JsonConverter> storeProvider) {
        return new MiscFactoryD(storeProvider);
    }

    public static ThreeDsParamsMapper newInstance(JsonConverter storeProvider) {
        return new ThreeDsParamsMapper(storeProvider);
    }
}
