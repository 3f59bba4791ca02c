package app.di.modules;

import dagger.internal.Factory;
import javax.inject.Provider;
import authentication.AuthenticationRemoteConfigService;
import app.fragment.StateMachineProvider;
import card.state.CardState;
import screenstate.ScreenState;
import error.logging.ErrorLogger;

/**
 * Dagger factory for PhoneAuthNavigator, despite its name; it takes the same state machine and
 * error logger types as the coordinator.
 */
public final class ResultFactory
  implements Factory<PhoneAuthNavigator>
{
  private final Provider<StateMachineProvider<ScreenState, CardState>> firstProvider;
  private final Provider<ErrorLogger> secondProvider;
  
  public ResultFactory(Provider<StateMachineProvider<ScreenState, CardState>> firstProvider, Provider<ErrorLogger> secondProvider)
  {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
  
  public static ResultFactory create(Provider<StateMachineProvider<ScreenState, CardState>> firstProvider, Provider<ErrorLogger> secondProvider)
  {
    return new ResultFactory(firstProvider, secondProvider);
  }
  
  /**
   * Builds a navigator directly from resolved dependencies.
   */
  public static PhoneAuthNavigator newInstance(StateMachineProvider<ScreenState, CardState> stateMachineProvider, ErrorLogger errorLogger)
  {
    return new PhoneAuthNavigator(stateMachineProvider, errorLogger);
  }
  
  @Override
  public PhoneAuthNavigator get()
  {
    // Both providers are resolved on each call, so each get yields a new navigator.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
