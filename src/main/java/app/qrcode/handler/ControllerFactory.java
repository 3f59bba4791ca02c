/*
 * Dagger factory that assembles a QrCodeHandlerRegistry from the Pix, voucher and card QR code
 * handlers. Each get call takes one handler from each of the three injected providers and passes
 * them to newInstance, which builds a new registry. create only wraps the providers, so no handler
 * is resolved until get runs.
 */
package app.qrcode.handler;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ControllerFactory implements Factory<QrCodeHandlerRegistry> {
  private final Provider<PixQrCodeHandler> repositoryProvider;

  private final Provider<VoucherQrCodeHandler> useCaseProvider;

  private final Provider<CardQrCodeHandler> modelProvider;

  public ControllerFactory(Provider<PixQrCodeHandler> repositoryProvider,
      Provider<VoucherQrCodeHandler> useCaseProvider,
      Provider<CardQrCodeHandler> modelProvider) {

    this.repositoryProvider= repositoryProvider;
    this.useCaseProvider= useCaseProvider;
    this.modelProvider= modelProvider;
  }

  @Override
  public QrCodeHandlerRegistry get() {
    // Arguments are evaluated left to right, so the Pix handler is obtained first, then the
    // voucher handler, then the card handler.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), modelProvider.get());}

  public static ControllerFactory create(Provider<PixQrCodeHandler> repositoryProvider,
      Provider<VoucherQrCodeHandler> useCaseProvider,
      Provider<CardQrCodeHandler> modelProvider) {
    return new ControllerFactory(repositoryProvider,
        useCaseProvider,
        modelProvider);}

  public static QrCodeHandlerRegistry newInstance(PixQrCodeHandler pixHandler,
      VoucherQrCodeHandler voucherHandler, CardQrCodeHandler cardHandler) {
    // Forwards the handlers to the registry constructor in the same order: Pix, voucher, card.
    return new QrCodeHandlerRegistry(pixHandler, voucherHandler, cardHandler);}}
