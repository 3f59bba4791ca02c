/*
 * Takes a StringListSupplier, a GetOrderDetailUseCase and a CallEventTracker from three providers
 * and passes them, in that order, to the MimeRaFeedbackViewModel constructor. The constructor and
 * create only store the providers, and no provider is read until get runs.
 */
package app.orderdetails.di;

import app.call.events.CallEventTracker;

import app.functions.StringListSupplier;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MimeRaFeedbackViewModel, and each get call makes a new one.
 */
public final class OrderDetailsFactory implements Factory<MimeRaFeedbackViewModel>{
  /**
   * Holds the StringListSupplier provider, which get reads first.
   */
  private final Provider<StringListSupplier> provider;
  /**
   * Holds the GetOrderDetailUseCase provider, which get reads second.
   */
  private final Provider<GetOrderDetailUseCase> useCaseProvider;
  /**
   * Holds the CallEventTracker provider, which get reads third and passes as the last argument.
   */
  private final Provider<CallEventTracker> mapperProvider;

  public OrderDetailsFactory(Provider<StringListSupplier> stringListSupplierProvider, Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider, Provider<CallEventTracker> callEventTrackerProvider) {
    provider = stringListSupplierProvider;
    useCaseProvider = getOrderDetailUseCaseProvider;
    mapperProvider = callEventTrackerProvider;
  }

  public static OrderDetailsFactory create(Provider<StringListSupplier> stringListSupplierProvider, Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider, Provider<CallEventTracker> callEventTrackerProvider) {
    return new OrderDetailsFactory(stringListSupplierProvider, getOrderDetailUseCaseProvider, callEventTrackerProvider);
  }

  public static MimeRaFeedbackViewModel newInstance(StringListSupplier stringListSupplier, GetOrderDetailUseCase getOrderDetailUseCase, CallEventTracker callEventTracker) {
    return new MimeRaFeedbackViewModel(stringListSupplier, getOrderDetailUseCase, callEventTracker);
  }

  @Override
  public MimeRaFeedbackViewModel get() {
    // The three provider reads run left to right, matching the parameter order of the view model.
    return newInstance(provider.get(), useCaseProvider.get(), mapperProvider.get());
  }
}
