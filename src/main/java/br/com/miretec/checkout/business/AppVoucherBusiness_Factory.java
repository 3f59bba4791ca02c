/*
 * Builds AppVoucherBusiness objects around a Bag, taking a value from the bag provider on every
 * get() call and constructing a new instance each time.
 */
package br.com.miretec.checkout.business;

import br.com.miretec.bag.business.Bag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVoucherBusiness_Factory implements Factory<AppVoucherBusiness> {
  private final Provider<Bag> bagProvider;

  public AppVoucherBusiness_Factory(Provider<Bag> bagProvider) {
    this.bagProvider = bagProvider;
  }

  @Override
  public AppVoucherBusiness get() {
    return new AppVoucherBusiness(bagProvider.get());
  }

  public static AppVoucherBusiness_Factory create(Provider<Bag> bagProvider) {
    return new AppVoucherBusiness_Factory(bagProvider);
  }
}
