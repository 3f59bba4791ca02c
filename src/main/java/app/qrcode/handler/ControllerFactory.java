package app.qrcode.handler;

import y63.a_2;
import z53.e_2;

/**
 * Builds a registry holding new pix, voucher and card handlers on each get(); the field names do
 * not follow their types.
 */
public final class ControllerFactory implements e_2<QrCodeHandlerRegistry> {
  private final a_2<PixQrCodeHandler> repositoryProvider;

  private final a_2<VoucherQrCodeHandler> useCaseProvider;

  private final a_2<CardQrCodeHandler> modelProvider;

  public ControllerFactory(a_2<PixQrCodeHandler> repositoryProvider,
      a_2<VoucherQrCodeHandler> useCaseProvider,
      a_2<CardQrCodeHandler> modelProvider) {

    this.repositoryProvider= repositoryProvider;
    this.useCaseProvider= useCaseProvider;
    this.modelProvider= modelProvider;
  }

  @Override
  public QrCodeHandlerRegistry get() {
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), modelProvider.get());}

  public static ControllerFactory create(a_2<PixQrCodeHandler> repositoryProvider,
      a_2<VoucherQrCodeHandler> useCaseProvider,
      a_2<CardQrCodeHandler> modelProvider) {
    return new ControllerFactory(repositoryProvider,
        useCaseProvider,
        modelProvider);}

  /**
   * Handler order must stay pix, voucher, card to match the registry constructor.
   */
  public static QrCodeHandlerRegistry newInstance(PixQrCodeHandler pixHandler,
      VoucherQrCodeHandler voucherHandler, CardQrCodeHandler cardHandler) {
    return new QrCodeHandlerRegistry(pixHandler, voucherHandler, cardHandler);}}
