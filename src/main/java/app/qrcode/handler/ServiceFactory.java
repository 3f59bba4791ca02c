/*
 * Dagger factory for VoucherQrCodeHandler. get reads a QrCodeTypeCheck, a QuavoNorNavigator and an
 * OrderFlags from its providers and passes them to newInstance, producing a new handler per call.
 * The type check and order flags come through the same provider types that RepositoryFactory uses
 * for the Pix handler.
 */
package app.qrcode.handler;

import app.catalog.factory.QuavoNorNavigator;
import order.qrcode.OrderFlags;
import qrcode.QrCodeTypeCheck;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<VoucherQrCodeHandler> {
  private final Provider<QrCodeTypeCheck> dataProvider;

  private final Provider<QuavoNorNavigator> configProvider;

  private final Provider<OrderFlags> resourceProvider;

  public ServiceFactory(Provider<QrCodeTypeCheck> dataProvider,
      Provider<QuavoNorNavigator> configProvider,
      Provider<OrderFlags> resourceProvider) {

    this.dataProvider= dataProvider;
    this.configProvider= configProvider;
    this.resourceProvider= resourceProvider;
  }

  @Override
  public VoucherQrCodeHandler get() {
    return newInstance(dataProvider.get(), configProvider.get(), resourceProvider.get());}

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static ServiceFactory create(Provider<QrCodeTypeCheck> dataProvider,
      Provider<QuavoNorNavigator> configProvider,
      Provider<OrderFlags> resourceProvider) {
    return new ServiceFactory(dataProvider,
        configProvider,
        resourceProvider);}

  public static VoucherQrCodeHandler newInstance(QrCodeTypeCheck typeCheck,
      QuavoNorNavigator navigator, OrderFlags flags) {
    return new VoucherQrCodeHandler(typeCheck, navigator, flags);}}
