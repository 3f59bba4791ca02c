package app.feature.ep2;

import voucher5.GetVouchersUseCase;

import y63.a_2;

import z53.e_2;

public final class GatewayFactory implements e_2<GetVoucherFromCodeUseCase> {
    private final a_2<GetVouchersUseCase> provider;

    public GatewayFactory(a_2<GetVouchersUseCase> provider) {

        this.provider = provider;
    }

    public static GatewayFactory create(a_2<GetVouchersUseCase> provider) {

        return new GatewayFactory(provider);
    }

    /**
     * Builds the code lookup use case on top of the general voucher use case.
     */
    public static GetVoucherFromCodeUseCase createGateway(GetVouchersUseCase getVouchersUseCase) {

        return new GetVoucherFromCodeUseCase(getVouchersUseCase);
    }

    @Override
    public GetVoucherFromCodeUseCase get() {
        // The wrapped use case is resolved per call; nothing is cached here.
        return createGateway(this.provider.get());
    }
}
