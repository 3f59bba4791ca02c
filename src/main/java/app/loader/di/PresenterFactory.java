package app.loader.di;

import app.factory2.MessageStatusMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a FileMessageMapper, one of the three mappers that CoordinatorFactory passes to
 * ChannelMessageMapper. Each get() call resolves one MessageStatusMapper from the stored provider
 * and wraps it in a new FileMessageMapper. The static create and newInstance helpers skip the
 * factory constructor or the provider.
 */
public final class PresenterFactory implements Factory<FileMessageMapper> {
  private final Provider<MessageStatusMapper> loaderApiProvider;

  public PresenterFactory(Provider<MessageStatusMapper> loaderApiProvider) {
    this.loaderApiProvider = loaderApiProvider;
  }

  @Override
  public FileMessageMapper get() {
    return newInstance(loaderApiProvider.get());
  }

  public static PresenterFactory create(Provider<MessageStatusMapper> loaderApiProvider) {
    return new PresenterFactory(loaderApiProvider);
  }

  public static FileMessageMapper newInstance(MessageStatusMapper loaderApi) {
    return new FileMessageMapper(loaderApi);
  }
}
