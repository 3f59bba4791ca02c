package app.feature.ep2;

import y63.a_2;

import z53.e_2;

public final class VoucherUiMapperFactory implements e_2<VoucherUiMapper> {
    private final a_2<IconProvider> provider;

    public VoucherUiMapperFactory(a_2<IconProvider> provider) {

        this.provider = provider;
    }

    public static VoucherUiMapperFactory create(a_2<IconProvider> provider) {

        return new VoucherUiMapperFactory(provider);
    }

    /**
     * Static entry taking a resolved icon provider.
     */
    public static VoucherUiMapper createModel(IconProvider iconProvider) {

        return new VoucherUiMapper(iconProvider);
    }

    @Override
    public VoucherUiMapper get() {

        // A new mapper is built on each call with the icon provider currently bound.
        return createModel(this.provider.get());
    }
}
