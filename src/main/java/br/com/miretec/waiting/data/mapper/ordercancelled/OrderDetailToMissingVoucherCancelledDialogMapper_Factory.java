/*
 * Supplies OrderDetailToMissingVoucherCancelledDialogMapper instances for Dagger, injecting a
 * StringResolver obtained from a Provider whenever get() is called.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailToMissingVoucherCancelledDialogMapper_Factory implements Factory<OrderDetailToMissingVoucherCancelledDialogMapper> {
  /**
   * Final and set only in the constructor, so the factory's behaviour cannot change after
   * creation.
   */
  private final Provider<StringResolver> stringResourceProvider;

  public OrderDetailToMissingVoucherCancelledDialogMapper_Factory(
      Provider<StringResolver> stringResourceProvider) {
    this.stringResourceProvider = stringResourceProvider;
  }

  /**
   * Resolves the provider first, then builds the mapper through newInstance; both steps repeat on
   * every call.
   */
  @Override
  public OrderDetailToMissingVoucherCancelledDialogMapper get() {
    return newInstance(stringResourceProvider.get());
  }

  public static OrderDetailToMissingVoucherCancelledDialogMapper_Factory create(
      Provider<StringResolver> stringResourceProvider) {
    return new OrderDetailToMissingVoucherCancelledDialogMapper_Factory(stringResourceProvider);
  }

  public static OrderDetailToMissingVoucherCancelledDialogMapper newInstance(
      StringResolver stringResource) {
    return new OrderDetailToMissingVoucherCancelledDialogMapper(stringResource);
  }
}
