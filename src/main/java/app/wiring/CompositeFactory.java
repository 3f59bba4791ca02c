/*
 * Builds EmailAuthCoordinator instances for Dagger from fourteen providers, one for each argument
 * of the coordinator's constructor. The constructor or create only stores the providers. Each get
 * call then asks every provider for a value and passes the fourteen values, in one fixed order, to
 * newInstance, which calls the coordinator's constructor. The factory keeps no state besides the
 * providers, so each get call yields a new coordinator; whether the dependencies inside it are
 * shared depends on how each provider was bound.
 */
package app.wiring;

import app.authentication.task.ChallengeEmailTask;
import app.authentication.task.ReplicateAuthDataTask;
import app.authentication.task.RestoreAuthDataTask;
import app.authentication.task.UpdateEmailAuthenticationFlowMetadataTask;
import app.auth.task.UpdateEmailOtpFlowMetadataTask;
import app.auth.task.GetOtpPhoneTypeTask;
import app.auth.task.PhoneOtpTask;
import app.authentication.rememberme.SaveRememberMeTask;
import app.authentication.task2.AuthenticateTask;
import account.AuthenticationTask;
import app.fragment.StateMachineProvider;
import screenstate.ScreenState;
import ui.cardstyle.CardStyle;
import error.logging.ErrorLogger;
import authentication.AuthenticationRemoteConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeFactory implements Factory<EmailAuthCoordinator> {
  /**
   * Holds a provider of a StateMachineProvider typed by ScreenState and CardStyle; get reads it,
   * and its value goes first to the coordinator.
   */
  private final Provider<StateMachineProvider<ScreenState, CardStyle>> repository;

  private final Provider<ErrorLogger> scheduler;

  private final Provider<AuthenticationRemoteConfigService> cache;

  private final Provider<GetOtpPhoneTypeTask> reader;

  private final Provider<UpdateEmailOtpFlowMetadataTask> writer;

  private final Provider<AuthenticationTask> parser;

  private final Provider<SaveRememberMeTask> validator;

  private final Provider<AuthNavigation> session;

  private final Provider<UpdateEmailAuthenticationFlowMetadataTask> context;

  private final Provider<AuthenticateTask> mapper;

  private final Provider<PhoneOtpTask> stream;

  private final Provider<ChallengeEmailTask> listener;

  private final Provider<ReplicateAuthDataTask> notifier;

  private final Provider<RestoreAuthDataTask> options;

  /**
   * Stores the references without resolving or null-checking any of them, so a null provider only
   * shows up as a NullPointerException at the first get call.
   */
  public CompositeFactory(
      Provider<StateMachineProvider<ScreenState, CardStyle>> repository,
      Provider<ErrorLogger> scheduler,
      Provider<AuthenticationRemoteConfigService> cache,
      Provider<GetOtpPhoneTypeTask> reader,
      Provider<UpdateEmailOtpFlowMetadataTask> writer,
      Provider<AuthenticationTask> parser,
      Provider<SaveRememberMeTask> validator,
      Provider<AuthNavigation> session,
      Provider<UpdateEmailAuthenticationFlowMetadataTask> context,
      Provider<AuthenticateTask> mapper,
      Provider<PhoneOtpTask> stream,
      Provider<ChallengeEmailTask> listener,
      Provider<ReplicateAuthDataTask> notifier,
      Provider<RestoreAuthDataTask> options) {
    this.repository = repository;
    this.scheduler = scheduler;
    this.cache = cache;
    this.reader = reader;
    this.writer = writer;
    this.parser = parser;
    this.validator = validator;
    this.session = session;
    this.context = context;
    this.mapper = mapper;
    this.stream = stream;
    this.listener = listener;
    this.notifier = notifier;
    this.options = options;
  }

  /**
   * Static entry point that does the same as the constructor. The parameter order must match the
   * constructor exactly, because several parameters are Provider of different task types and
   * swapping two would still need matching types to compile.
   */
  public static CompositeFactory create(
      Provider<StateMachineProvider<ScreenState, CardStyle>> repository,
      Provider<ErrorLogger> scheduler,
      Provider<AuthenticationRemoteConfigService> cache,
      Provider<GetOtpPhoneTypeTask> reader,
      Provider<UpdateEmailOtpFlowMetadataTask> writer,
      Provider<AuthenticationTask> parser,
      Provider<SaveRememberMeTask> validator,
      Provider<AuthNavigation> session,
      Provider<UpdateEmailAuthenticationFlowMetadataTask> context,
      Provider<AuthenticateTask> mapper,
      Provider<PhoneOtpTask> stream,
      Provider<ChallengeEmailTask> listener,
      Provider<ReplicateAuthDataTask> notifier,
      Provider<RestoreAuthDataTask> options) {
    // Returns a new factory on every call and keeps no reference to it.
    return new CompositeFactory(repository, scheduler, cache, reader, writer, parser, validator, session, context, mapper, stream, listener, notifier, options);
  }

  /**
   * Builds the coordinator from values that are already resolved, bypassing the providers. The
   * arguments go positionally to the EmailAuthCoordinator constructor, so that constructor's
   * parameter order fixes the order here.
   */
  public static EmailAuthCoordinator newInstance(
      StateMachineProvider<ScreenState, CardStyle> repository, ErrorLogger scheduler,
      AuthenticationRemoteConfigService cache, GetOtpPhoneTypeTask reader,
      UpdateEmailOtpFlowMetadataTask writer, AuthenticationTask parser, SaveRememberMeTask validator,
      AuthNavigation session, UpdateEmailAuthenticationFlowMetadataTask context,
      AuthenticateTask mapper, PhoneOtpTask stream, ChallengeEmailTask listener,
      ReplicateAuthDataTask notifier, RestoreAuthDataTask options) {
    return new EmailAuthCoordinator(repository, scheduler, cache, reader, writer, parser, validator, session, context, mapper, stream, listener, notifier, options);
  }

  @Override
  public EmailAuthCoordinator get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from repository to options. If one throws, the providers after it are not asked and no
    // coordinator is built. Each call resolves all fourteen again.
    return newInstance(this.repository.get(), this.scheduler.get(), this.cache.get(), this.reader.get(), this.writer.get(), this.parser.get(), this.validator.get(), this.session.get(), this.context.get(), this.mapper.get(), this.stream.get(), this.listener.get(), this.notifier.get(), this.options.get());
  }
}
