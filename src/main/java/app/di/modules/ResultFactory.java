/*
 * Supplies PhoneAuthNavigator to Dagger from an OtpProvider and an ErrorLogger. create stores the
 * providers, and get resolves them and passes them to newInstance, the only place the navigator's
 * constructor is called.
 */
package app.di.modules;

import dagger.internal.Factory;
import javax.inject.Provider;
import authentication.AuthenticationRemoteConfigService;
import app.merchant.inject.OtpProvider;
import error.logging.ErrorLogger;

/**
 * Dagger factory for PhoneAuthNavigator, despite its name; it takes the OTP provider and the error
 * logger.
 */
public final class ResultFactory
  implements Factory<PhoneAuthNavigator>
{
  private final Provider<OtpProvider> firstProvider;
  private final Provider<ErrorLogger> secondProvider;
  
  public ResultFactory(Provider<OtpProvider> firstProvider, Provider<ErrorLogger> secondProvider)
  {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
  
  public static ResultFactory create(Provider<OtpProvider> firstProvider, Provider<ErrorLogger> secondProvider)
  {
    return new ResultFactory(firstProvider, secondProvider);
  }
  
  /**
   * Can be called directly when both dependencies are already at hand.
   */
  public static PhoneAuthNavigator newInstance(OtpProvider otpProvider, ErrorLogger errorLogger)
  {
    return new PhoneAuthNavigator(otpProvider, errorLogger);
  }
  
  @Override
  public PhoneAuthNavigator get()
  {
    // The OTP provider is resolved before the logger, and each call returns a new navigator.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
