/*
 * Supplies AddressPickerPresenter instances for injection: get() asks the stored DeliveryAnalytics
 * provider for a value and passes it through newInstance to the presenter constructor, so each
 * call gives a new presenter.
 */
package app.addresspicker;

import app.delivery.analytics.DeliveryAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<AddressPickerPresenter> {
  private final Provider<DeliveryAnalytics> provider;

  public ViewModelFactory(Provider<DeliveryAnalytics> provider) {
    this.provider = provider;
  }

  public static ViewModelFactory create(Provider<DeliveryAnalytics> provider) {
      return new ViewModelFactory(provider);
  }

  public static AddressPickerPresenter newInstance(DeliveryAnalytics analytics) {
      return new AddressPickerPresenter(analytics);
  }

  @Override
  public AddressPickerPresenter get() {
      return newInstance(provider.get());
  }
}
