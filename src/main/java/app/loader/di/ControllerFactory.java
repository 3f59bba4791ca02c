package app.loader.di;

import app.factory2.MessageStatusMapper;
import y63.a_2;
import z53.e_2;

/**
 * Provider for UserMessageMapper; each get() resolves the status mapper and builds a new instance.
 */
public final class ControllerFactory implements e_2<UserMessageMapper> {
  private final a_2<MessageStatusMapper> loaderApiProvider;

  public ControllerFactory(a_2<MessageStatusMapper> loaderApiProvider) {
    this.loaderApiProvider = loaderApiProvider;
  }

  @Override
  public UserMessageMapper get() {
    return newInstance(loaderApiProvider.get());
  }

  public static ControllerFactory create(a_2<MessageStatusMapper> loaderApiProvider) {
    return new ControllerFactory(loaderApiProvider);
  }

  public static UserMessageMapper newInstance(MessageStatusMapper loaderApi) {
    return new UserMessageMapper(loaderApi);
  }
}
