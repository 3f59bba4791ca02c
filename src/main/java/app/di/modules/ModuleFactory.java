/*
 * Assembles an AppPhoneAuthenticationCoordinator from fourteen providers. create and the
 * constructor capture the providers in a fixed order. get resolves every provider and passes the
 * results by position to newInstance, which makes the single constructor call. Because only
 * position keeps each dependency in its slot, five places must change together: the field order,
 * the create parameters, the constructor parameters, the newInstance parameters and the
 * coordinator's own constructor.
 */
package app.di.modules;

import account.AuthenticationTask;
import app.auth.task.GetOtpPhoneTypeTask;
import app.authentication.rememberme.SaveRememberMeTask;
import app.authentication.task.ChallengeEmailTask;
import app.authentication.task.ReplicateAuthDataTask;
import app.authentication.task.RestoreAuthDataTask;
import app.authentication.task.UpdatePhoneAuthenticationFlowMetadataTask;
import app.authentication.task2.AuthenticateTask;
import app.fragment.StateMachineProvider;
import card.state.CardState;
import dagger.internal.Factory;
import error.logging.ErrorLogger;
import javax.inject.Provider;
import provider.GetEmailIdentityProviderTask;
import provider.GetPhoneIdentityProviderTask;
import authentication.AuthenticationRemoteConfigService;
import screenstate.ScreenState;

/**
 * Dagger factory for AppPhoneAuthenticationCoordinator, despite its name; it wires fourteen
 * dependencies covering state machine, logging, remote config, navigation and the authentication
 * tasks.
 */
public final class ModuleFactory
  implements Factory<AppPhoneAuthenticationCoordinator>
{
  /**
   * Supplies the state machine typed by ScreenState and CardState, which is the coordinator's
   * first constructor argument.
   */
  private final Provider<StateMachineProvider<ScreenState, CardState>> firstProvider;
  /**
   * The error logger and the remote config service are the second and third arguments.
   */
  private final Provider<ErrorLogger> secondProvider;
  private final Provider<AuthenticationRemoteConfigService> thirdProvider;
  /**
   * Providers four to seven cover the OTP phone type task, the general authentication task, and
   * the email and phone identity-provider tasks.
   */
  private final Provider<GetOtpPhoneTypeTask> fourthProvider;
  private final Provider<AuthenticationTask> fifthProvider;
  private final Provider<GetEmailIdentityProviderTask> sixthProvider;
  private final Provider<GetPhoneIdentityProviderTask> seventhProvider;
  /**
   * The eighth argument is the phone-flow navigator, the same type that ResultFactory constructs.
   */
  private final Provider<PhoneAuthNavigator> eighthProvider;
  /**
   * Providers nine to fourteen hold the remember-me, flow-metadata, email-challenge, authenticate,
   * replicate and restore tasks, in that constructor order.
   */
  private final Provider<SaveRememberMeTask> ninthProvider;
  private final Provider<UpdatePhoneAuthenticationFlowMetadataTask> tenthProvider;
  private final Provider<ChallengeEmailTask> eleventhProvider;
  private final Provider<AuthenticateTask> twelfthProvider;
  private final Provider<ReplicateAuthDataTask> thirteenthProvider;
  private final Provider<RestoreAuthDataTask> fourteenthProvider;
  
  /**
   * Only stores the providers. Nothing is resolved until get, so creating the factory does not
   * touch any dependency.
   */
  public ModuleFactory(Provider<StateMachineProvider<ScreenState, CardState>> firstProvider, Provider<ErrorLogger> secondProvider, Provider<AuthenticationRemoteConfigService> thirdProvider, Provider<GetOtpPhoneTypeTask> fourthProvider, Provider<AuthenticationTask> fifthProvider, Provider<GetEmailIdentityProviderTask> sixthProvider, Provider<GetPhoneIdentityProviderTask> seventhProvider, Provider<PhoneAuthNavigator> eighthProvider, Provider<SaveRememberMeTask> ninthProvider, Provider<UpdatePhoneAuthenticationFlowMetadataTask> tenthProvider, Provider<ChallengeEmailTask> eleventhProvider, Provider<AuthenticateTask> twelfthProvider, Provider<ReplicateAuthDataTask> thirteenthProvider, Provider<RestoreAuthDataTask> fourteenthProvider)
  {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
    this.eleventhProvider = eleventhProvider;
    this.twelfthProvider = twelfthProvider;
    this.thirteenthProvider = thirteenthProvider;
    this.fourteenthProvider = fourteenthProvider;
  }
  
  /**
   * Static entry point that does the same as the constructor, with the same parameter order.
   */
  public static ModuleFactory create(Provider<StateMachineProvider<ScreenState, CardState>> firstProvider, Provider<ErrorLogger> secondProvider, Provider<AuthenticationRemoteConfigService> thirdProvider, Provider<GetOtpPhoneTypeTask> fourthProvider, Provider<AuthenticationTask> fifthProvider, Provider<GetEmailIdentityProviderTask> sixthProvider, Provider<GetPhoneIdentityProviderTask> seventhProvider, Provider<PhoneAuthNavigator> eighthProvider, Provider<SaveRememberMeTask> ninthProvider, Provider<UpdatePhoneAuthenticationFlowMetadataTask> tenthProvider, Provider<ChallengeEmailTask> eleventhProvider, Provider<AuthenticateTask> twelfthProvider, Provider<ReplicateAuthDataTask> thirteenthProvider, Provider<RestoreAuthDataTask> fourteenthProvider)
  {
    return new ModuleFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider, tenthProvider, eleventhProvider, twelfthProvider, thirteenthProvider, fourteenthProvider);
  }
  
  /**
   * Builds the coordinator from instances that are already resolved, so manual wiring can skip
   * providers. Arguments pass through unchanged and in the same order.
   */
  public static AppPhoneAuthenticationCoordinator newInstance(StateMachineProvider<ScreenState, CardState> stateMachineProvider, ErrorLogger errorLogger, AuthenticationRemoteConfigService authenticationRemoteConfigService, GetOtpPhoneTypeTask getOtpPhoneTypeTask, AuthenticationTask authenticationTask, GetEmailIdentityProviderTask getEmailIdentityProviderTask, GetPhoneIdentityProviderTask getPhoneIdentityProviderTask, PhoneAuthNavigator phoneAuthNavigator, SaveRememberMeTask saveRememberMeTask, UpdatePhoneAuthenticationFlowMetadataTask updatePhoneAuthenticationFlowMetadataTask, ChallengeEmailTask challengeEmailTask, AuthenticateTask authenticateTask, ReplicateAuthDataTask replicateAuthDataTask, RestoreAuthDataTask restoreAuthDataTask)
  {
    return new AppPhoneAuthenticationCoordinator(stateMachineProvider, errorLogger, authenticationRemoteConfigService, getOtpPhoneTypeTask, authenticationTask, getEmailIdentityProviderTask, getPhoneIdentityProviderTask, phoneAuthNavigator, saveRememberMeTask, updatePhoneAuthenticationFlowMetadataTask, challengeEmailTask, authenticateTask, replicateAuthDataTask, restoreAuthDataTask);
  }
  
  @Override
  public AppPhoneAuthenticationCoordinator get()
  {
    // All fourteen providers are resolved left to right on each call, and a new coordinator is
    // built every time. If any provider throws, no coordinator is created and the exception
    // propagates.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), ninthProvider.get(), tenthProvider.get(), eleventhProvider.get(), twelfthProvider.get(), thirteenthProvider.get(), fourteenthProvider.get());
  }
}
