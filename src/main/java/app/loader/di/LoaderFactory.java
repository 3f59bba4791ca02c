package app.loader.di;

import app.factory2.MessageStatusMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an AdminMessageMapper, one of the three mappers that CoordinatorFactory passes to
 * ChannelMessageMapper. Each get() call resolves one MessageStatusMapper from the stored provider
 * and wraps it in a new AdminMessageMapper. The static create and newInstance helpers skip the
 * factory constructor or the provider.
 */
public final class LoaderFactory implements Factory<AdminMessageMapper> {
  private final Provider<MessageStatusMapper> loaderApiProvider;

  public LoaderFactory(Provider<MessageStatusMapper> loaderApiProvider) {
    this.loaderApiProvider = loaderApiProvider;
  }

  @Override
  public AdminMessageMapper get() {
    return newInstance(loaderApiProvider.get());
  }

  public static LoaderFactory create(Provider<MessageStatusMapper> loaderApiProvider) {
    return new LoaderFactory(loaderApiProvider);
  }

  public static AdminMessageMapper newInstance(MessageStatusMapper loaderApi) {
    return new AdminMessageMapper(loaderApi);
  }
}
