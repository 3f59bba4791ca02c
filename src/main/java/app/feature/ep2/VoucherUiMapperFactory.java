/*
 * Dagger factory that builds a VoucherUiMapper around an IconProvider; the icon provider is
 * resolved inside get(), so each call creates a new mapper with whatever the binding returns at
 * that moment.
 */
package app.feature.ep2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VoucherUiMapperFactory implements Factory<VoucherUiMapper> {
    private final Provider<IconProvider> provider;

    public VoucherUiMapperFactory(Provider<IconProvider> provider) {

        this.provider = provider;
    }

    public static VoucherUiMapperFactory create(Provider<IconProvider> provider) {

        return new VoucherUiMapperFactory(provider);
    }

    public static VoucherUiMapper createModel(IconProvider iconProvider) {

        return new VoucherUiMapper(iconProvider);
    }

    @Override
    public VoucherUiMapper get() {

        return createModel(this.provider.get());
    }
}
