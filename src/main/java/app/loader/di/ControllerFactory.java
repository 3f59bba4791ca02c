package app.loader.di;

import app.factory2.MessageStatusMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a UserMessageMapper, one of the three mappers that CoordinatorFactory passes to
 * ChannelMessageMapper. Each get() call resolves one MessageStatusMapper from the stored provider
 * and wraps it in a new UserMessageMapper. The static create and newInstance helpers skip the
 * factory constructor or the provider.
 */
public final class ControllerFactory implements Factory<UserMessageMapper> {
  private final Provider<MessageStatusMapper> loaderApiProvider;

  public ControllerFactory(Provider<MessageStatusMapper> loaderApiProvider) {
    this.loaderApiProvider = loaderApiProvider;
  }

  @Override
  public UserMessageMapper get() {
    return newInstance(loaderApiProvider.get());
  }

  public static ControllerFactory create(Provider<MessageStatusMapper> loaderApiProvider) {
    return new ControllerFactory(loaderApiProvider);
  }

  public static UserMessageMapper newInstance(MessageStatusMapper loaderApi) {
    return new UserMessageMapper(loaderApi);
  }
}
