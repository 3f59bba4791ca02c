package app.qrcode.handler;

import app.checkout.di4.MidaTiaNavigator;
import app.di.repositories.GetDralaTecMaxDigitsUseCase;
import app.di.repositories.GetDralaTecMinDigitsUseCase;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new CardQrCodeHandler on every get(), reading the navigator and min/max digit use cases
 * from their providers at call time.
 */
public final class ScreenFactory implements e_2<CardQrCodeHandler> {
  private final a_2<MidaTiaNavigator> firstProvider;

  private final a_2<GetDralaTecMinDigitsUseCase> secondProvider;

  private final a_2<GetDralaTecMaxDigitsUseCase> thirdProvider;

  public ScreenFactory(a_2<MidaTiaNavigator> firstProvider,
      a_2<GetDralaTecMinDigitsUseCase> secondProvider,
      a_2<GetDralaTecMaxDigitsUseCase> thirdProvider) {

    this.firstProvider= firstProvider;
    this.secondProvider= secondProvider;
    this.thirdProvider= thirdProvider;
  }

  @Override
  public CardQrCodeHandler get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());}

  public static ScreenFactory create(a_2<MidaTiaNavigator> firstProvider,
      a_2<GetDralaTecMinDigitsUseCase> secondProvider,
      a_2<GetDralaTecMaxDigitsUseCase> thirdProvider) {
    return new ScreenFactory(firstProvider,
        secondProvider,
        thirdProvider);}

  /**
   * Argument order matters: the navigator, then the minimum-digits use case, then the
   * maximum-digits use case, matching the constructor's order.
   */
  public static CardQrCodeHandler newInstance(MidaTiaNavigator navigator,
      GetDralaTecMinDigitsUseCase minDigitsUseCase, GetDralaTecMaxDigitsUseCase maxDigitsUseCase) {
    return new CardQrCodeHandler(navigator, minDigitsUseCase, maxDigitsUseCase);}}
