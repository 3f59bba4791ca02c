/*
 * Dagger factory for CardQrCodeHandler, which receives a MidaTiaNavigator plus the use cases for
 * the minimum and maximum digit counts. get pulls one value from each of the three providers in
 * field order and hands them to newInstance, producing a new handler per call. create only stores
 * the providers, so nothing is resolved until get is called.
 */
package app.qrcode.handler;

import app.checkout.di4.MidaTiaNavigator;
import app.di.repositories.GetDralaTecMaxDigitsUseCase;
import app.di.repositories.GetDralaTecMinDigitsUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenFactory implements Factory<CardQrCodeHandler> {
  private final Provider<MidaTiaNavigator> firstProvider;

  private final Provider<GetDralaTecMinDigitsUseCase> secondProvider;

  private final Provider<GetDralaTecMaxDigitsUseCase> thirdProvider;

  public ScreenFactory(Provider<MidaTiaNavigator> firstProvider,
      Provider<GetDralaTecMinDigitsUseCase> secondProvider,
      Provider<GetDralaTecMaxDigitsUseCase> thirdProvider) {

    this.firstProvider= firstProvider;
    this.secondProvider= secondProvider;
    this.thirdProvider= thirdProvider;
  }

  @Override
  public CardQrCodeHandler get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());}

  public static ScreenFactory create(Provider<MidaTiaNavigator> firstProvider,
      Provider<GetDralaTecMinDigitsUseCase> secondProvider,
      Provider<GetDralaTecMaxDigitsUseCase> thirdProvider) {
    return new ScreenFactory(firstProvider,
        secondProvider,
        thirdProvider);}

  /**
   * Arguments go to the CardQrCodeHandler constructor in this order: navigator, minimum-digits use
   * case, maximum-digits use case.
   */
  public static CardQrCodeHandler newInstance(MidaTiaNavigator navigator,
      GetDralaTecMinDigitsUseCase minDigitsUseCase, GetDralaTecMaxDigitsUseCase maxDigitsUseCase) {
    return new CardQrCodeHandler(navigator, minDigitsUseCase, maxDigitsUseCase);}}
