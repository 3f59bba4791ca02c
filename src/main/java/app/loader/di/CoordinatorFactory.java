package app.loader.di;

import y63.a_2;
import z53.e_2;

/**
 * Provider for ChannelMessageMapper, which combines the user, file and admin message mappers.
 */
public final class CoordinatorFactory implements e_2<ChannelMessageMapper> {
  private final a_2<UserMessageMapper> stateProvider;

  private final a_2<FileMessageMapper> presenterProvider;

  private final a_2<AdminMessageMapper> controllerProvider;

  public CoordinatorFactory(a_2<UserMessageMapper> stateProvider,
      a_2<FileMessageMapper> presenterProvider,
      a_2<AdminMessageMapper> controllerProvider) {
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ChannelMessageMapper get() {
    // The user, file and admin mappers are passed in that order; all three are resolved on each
    // call.
    return newInstance(stateProvider.get(), presenterProvider.get(), controllerProvider.get());
  }

  public static CoordinatorFactory create(a_2<UserMessageMapper> stateProvider,
      a_2<FileMessageMapper> presenterProvider,
      a_2<AdminMessageMapper> controllerProvider) {
    return new CoordinatorFactory(stateProvider, presenterProvider, controllerProvider);
  }

  public static ChannelMessageMapper newInstance(UserMessageMapper state, FileMessageMapper presenter,
      AdminMessageMapper controller) {
    return new ChannelMessageMapper(state, presenter, controller);
  }
}
