/*
 * Dagger factory for PixQrCodeHandler. Each get call reads a QrCodeTypeCheck, a QrCodeAlteVio and
 * an OrderFlags from its three providers and passes them to newInstance, which builds a new
 * handler. create and newInstance are static, so the handler can also be built without a factory
 * instance.
 */
package app.qrcode.handler;

import app.factory.offers.QrCodeAlteVio;
import order.qrcode.OrderFlags;
import qrcode.QrCodeTypeCheck;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<PixQrCodeHandler> {
  private final Provider<QrCodeTypeCheck> modelProvider;

  private final Provider<QrCodeAlteVio> clientProvider;

  private final Provider<OrderFlags> storageProvider;

  public RepositoryFactory(Provider<QrCodeTypeCheck> modelProvider,
      Provider<QrCodeAlteVio> clientProvider,
      Provider<OrderFlags> storageProvider) {

    this.modelProvider= modelProvider;
    this.clientProvider= clientProvider;
    this.storageProvider= storageProvider;
  }

  @Override
  public PixQrCodeHandler get() {
    // Each call yields a fresh handler; whether its dependencies are shared depends on the scopes
    // of the supplied providers.
    return newInstance(modelProvider.get(), clientProvider.get(), storageProvider.get());}

  public static RepositoryFactory create(Provider<QrCodeTypeCheck> modelProvider,
      Provider<QrCodeAlteVio> clientProvider,
      Provider<OrderFlags> storageProvider) {
    return new RepositoryFactory(modelProvider,
        clientProvider,
        storageProvider);}

  public static PixQrCodeHandler newInstance(QrCodeTypeCheck typeCheck,
      QrCodeAlteVio navigation, OrderFlags flags) {
    return new PixQrCodeHandler(typeCheck, navigation, flags);}}
