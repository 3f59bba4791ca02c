/*
 * Supplies QRCodePaymentSuccessViewModel for Dagger. Having no dependencies, it shares one factory
 * instance, while get() still builds a new view model on each call.
 */
package br.com.miretec.wallet.viewmodel;

import dagger.internal.Factory;

public final class QRCodePaymentSuccessViewModel_Factory implements Factory<QRCodePaymentSuccessViewModel> {
  private static final QRCodePaymentSuccessViewModel_Factory INSTANCE = new QRCodePaymentSuccessViewModel_Factory();

  @Override
  public QRCodePaymentSuccessViewModel get() {
    return new QRCodePaymentSuccessViewModel();
  }

  public static QRCodePaymentSuccessViewModel_Factory create() {
    return INSTANCE;
  }
}
