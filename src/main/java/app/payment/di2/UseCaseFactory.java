/*
 * Builds MerchantPaymentsViewModel instances from three providers: a view state, a
 * MerchantPaymentInfoUseCase and a PaymentMethodSectionMapper. get() resolves each provider once
 * per call and passes the values in that order to newInstance, which calls the view model
 * constructor.
 */
package app.payment.di2;

import app.click.factory.PaymentMethodSectionMapper;

import app.factories.order.MerchantPaymentInfoUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UseCaseFactory implements Factory<MerchantPaymentsViewModel> {

    private final Provider<MerchantPaymentsViewState> stateProvider;
    private final Provider<MerchantPaymentInfoUseCase> paramsProvider;
    private final Provider<PaymentMethodSectionMapper> useCaseProvider;

    public UseCaseFactory(Provider<MerchantPaymentsViewState> stateProvider, Provider<MerchantPaymentInfoUseCase> paramsProvider, Provider<PaymentMethodSectionMapper> useCaseProvider) {
        this.stateProvider = stateProvider;
        this.paramsProvider = paramsProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static UseCaseFactory create(Provider<MerchantPaymentsViewState> stateProvider, Provider<MerchantPaymentInfoUseCase> paramsProvider, Provider<PaymentMethodSectionMapper> useCaseProvider) {
        return new UseCaseFactory(stateProvider, paramsProvider, useCaseProvider);
    }

    /**
     * Argument order matters: state, then params, then useCase, matching the view model
     * constructor. Here params is the MerchantPaymentInfoUseCase and useCase is the
     * PaymentMethodSectionMapper.
     */
    public static MerchantPaymentsViewModel newInstance(MerchantPaymentsViewState state, MerchantPaymentInfoUseCase params, PaymentMethodSectionMapper useCase) {
        return new MerchantPaymentsViewModel(state, params, useCase);
    }

    @Override
    public MerchantPaymentsViewModel get() {
        return newInstance(stateProvider.get(), paramsProvider.get(), useCaseProvider.get());
    }
}
