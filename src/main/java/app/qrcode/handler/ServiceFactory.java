package app.qrcode.handler;

import app.catalog.factory.QuavoNorNavigator;
import order.qrcode.OrderFlags;
import qrcode.QrCodeTypeCheck;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new VoucherQrCodeHandler on every get(); the provider field names do not describe their
 * types, so go by the generic types.
 */
public final class ServiceFactory implements e_2<VoucherQrCodeHandler> {
  private final a_2<QrCodeTypeCheck> dataProvider;

  private final a_2<QuavoNorNavigator> configProvider;

  private final a_2<OrderFlags> resourceProvider;

  public ServiceFactory(a_2<QrCodeTypeCheck> dataProvider,
      a_2<QuavoNorNavigator> configProvider,
      a_2<OrderFlags> resourceProvider) {

    this.dataProvider= dataProvider;
    this.configProvider= configProvider;
    this.resourceProvider= resourceProvider;
  }

  @Override
  public VoucherQrCodeHandler get() {
    return newInstance(dataProvider.get(), configProvider.get(), resourceProvider.get());}

  public static ServiceFactory create(a_2<QrCodeTypeCheck> dataProvider,
      a_2<QuavoNorNavigator> configProvider,
      a_2<OrderFlags> resourceProvider) {
    return new ServiceFactory(dataProvider,
        configProvider,
        resourceProvider);}

  /**
   * Argument order follows the constructor: type check, navigator, flags.
   */
  public static VoucherQrCodeHandler newInstance(QrCodeTypeCheck typeCheck,
      QuavoNorNavigator navigator, OrderFlags flags) {
    return new VoucherQrCodeHandler(typeCheck, navigator, flags);}}
