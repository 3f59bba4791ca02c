package app.loader.di;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a ChannelMessageMapper that combines a UserMessageMapper, a FileMessageMapper and an
 * AdminMessageMapper. Each get() call resolves the three providers in that order and passes the
 * results to newInstance, which calls the ChannelMessageMapper constructor. create is a static
 * shortcut for the constructor, so the injection graph can build this factory from three
 * providers.
 */
public final class CoordinatorFactory implements Factory<ChannelMessageMapper> {
  private final Provider<UserMessageMapper> stateProvider;

  private final Provider<FileMessageMapper> presenterProvider;

  private final Provider<AdminMessageMapper> controllerProvider;

  public CoordinatorFactory(Provider<UserMessageMapper> stateProvider,
      Provider<FileMessageMapper> presenterProvider,
      Provider<AdminMessageMapper> controllerProvider) {
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ChannelMessageMapper get() {
    // The argument order must match the constructor: user mapper, then file mapper, then admin
    // mapper. A new ChannelMessageMapper is built on every call.
    return newInstance(stateProvider.get(), presenterProvider.get(), controllerProvider.get());
  }

  public static CoordinatorFactory create(Provider<UserMessageMapper> stateProvider,
      Provider<FileMessageMapper> presenterProvider,
      Provider<AdminMessageMapper> controllerProvider) {
    return new CoordinatorFactory(stateProvider, presenterProvider, controllerProvider);
  }

  public static ChannelMessageMapper newInstance(UserMessageMapper state, FileMessageMapper presenter,
      AdminMessageMapper controller) {
    return new ChannelMessageMapper(state, presenter, controller);
  }
}
