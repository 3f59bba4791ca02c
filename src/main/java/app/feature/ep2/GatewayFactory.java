/*
 * Dagger factory that wraps a GetVouchersUseCase into a new GetVoucherFromCodeUseCase; create
 * stores the provider, and get() resolves it and delegates to the static createGateway, which can
 * also be called directly with a ready instance.
 */
package app.feature.ep2;

import voucher5.GetVouchersUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GatewayFactory implements Factory<GetVoucherFromCodeUseCase> {
    private final Provider<GetVouchersUseCase> provider;

    public GatewayFactory(Provider<GetVouchersUseCase> provider) {

        this.provider = provider;
    }

    public static GatewayFactory create(Provider<GetVouchersUseCase> provider) {

        return new GatewayFactory(provider);
    }

    public static GetVoucherFromCodeUseCase createGateway(GetVouchersUseCase getVouchersUseCase) {

        return new GetVoucherFromCodeUseCase(getVouchersUseCase);
    }

    @Override
    public GetVoucherFromCodeUseCase get() {
        return createGateway(this.provider.get());
    }
}
