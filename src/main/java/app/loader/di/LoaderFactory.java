package app.loader.di;

import app.factory2.MessageStatusMapper;
import y63.a_2;
import z53.e_2;

/**
 * Provider for AdminMessageMapper; the status mapper is resolved again on every get().
 */
public final class LoaderFactory implements e_2<AdminMessageMapper> {
  private final a_2<MessageStatusMapper> loaderApiProvider;

  public LoaderFactory(a_2<MessageStatusMapper> loaderApiProvider) {
    this.loaderApiProvider = loaderApiProvider;
  }

  @Override
  public AdminMessageMapper get() {
    return newInstance(loaderApiProvider.get());
  }

  public static LoaderFactory create(a_2<MessageStatusMapper> loaderApiProvider) {
    return new LoaderFactory(loaderApiProvider);
  }

  public static AdminMessageMapper newInstance(MessageStatusMapper loaderApi) {
    return new AdminMessageMapper(loaderApi);
  }
}
