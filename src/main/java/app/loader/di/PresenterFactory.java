package app.loader.di;

import app.factory2.MessageStatusMapper;
import y63.a_2;
import z53.e_2;

/**
 * Provider for FileMessageMapper; each get() resolves its own status mapper.
 */
public final class PresenterFactory implements e_2<FileMessageMapper> {
  private final a_2<MessageStatusMapper> loaderApiProvider;

  public PresenterFactory(a_2<MessageStatusMapper> loaderApiProvider) {
    this.loaderApiProvider = loaderApiProvider;
  }

  @Override
  public FileMessageMapper get() {
    return newInstance(loaderApiProvider.get());
  }

  public static PresenterFactory create(a_2<MessageStatusMapper> loaderApiProvider) {
    return new PresenterFactory(loaderApiProvider);
  }

  public static FileMessageMapper newInstance(MessageStatusMapper loaderApi) {
    return new FileMessageMapper(loaderApi);
  }
}
