/*
 * Creates QRCodeScannerViewModel instances from a single wallet-events provider. get() reads that
 * provider on every call, so each view model receives whatever it supplies at that moment.
 */
package br.com.miretec.wallet.viewmodel;

import br.com.miretec.core.events.WalletEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeScannerViewModel_Factory implements Factory<QRCodeScannerViewModel> {
  private final Provider<WalletEventsUseCases> walletEventsUseCasesProvider;

  public QRCodeScannerViewModel_Factory(Provider<WalletEventsUseCases> walletEventsUseCasesProvider) {
    this.walletEventsUseCasesProvider = walletEventsUseCasesProvider;
  }

  @Override
  public QRCodeScannerViewModel get() {
    return new QRCodeScannerViewModel(walletEventsUseCasesProvider.get());
  }

  public static QRCodeScannerViewModel_Factory create(
      Provider<WalletEventsUseCases> walletEventsUseCasesProvider) {
    // Returns a new factory per call rather than a shared one.
    return new QRCodeScannerViewModel_Factory(walletEventsUseCasesProvider);
  }
}
