package app.qrcode.handler;

import app.factory.offers.QrCodeAlteVio;
import order.qrcode.OrderFlags;
import qrcode.QrCodeTypeCheck;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new PixQrCodeHandler on every get(); the field names do not describe what each provider
 * supplies, so go by the generic types.
 */
public final class RepositoryFactory implements e_2<PixQrCodeHandler> {
  private final a_2<QrCodeTypeCheck> modelProvider;

  private final a_2<QrCodeAlteVio> clientProvider;

  private final a_2<OrderFlags> storageProvider;

  public RepositoryFactory(a_2<QrCodeTypeCheck> modelProvider,
      a_2<QrCodeAlteVio> clientProvider,
      a_2<OrderFlags> storageProvider) {

    this.modelProvider= modelProvider;
    this.clientProvider= clientProvider;
    this.storageProvider= storageProvider;
  }

  @Override
  public PixQrCodeHandler get() {
    return newInstance(modelProvider.get(), clientProvider.get(), storageProvider.get());}

  public static RepositoryFactory create(a_2<QrCodeTypeCheck> modelProvider,
      a_2<QrCodeAlteVio> clientProvider,
      a_2<OrderFlags> storageProvider) {
    return new RepositoryFactory(modelProvider,
        clientProvider,
        storageProvider);}

  /**
   * Argument order follows the constructor: type check, checkout navigation, flags.
   */
  public static PixQrCodeHandler newInstance(QrCodeTypeCheck typeCheck,
      QrCodeAlteVio navigation, OrderFlags flags) {
    return new PixQrCodeHandler(typeCheck, navigation, flags);}}
