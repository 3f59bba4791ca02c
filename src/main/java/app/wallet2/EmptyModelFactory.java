package app.wallet2;

import dagger.internal.Factory;

/**
 * Stateless factory; the factory is a shared singleton, but each get() returns a new SupportChatButtonMessageMapper.
 */
public final class EmptyModelFactory implements Factory<SupportChatButtonMessageMapper> {
  @Override
  public SupportChatButtonMessageMapper get() {
    return provideInstance();
  }

  public static EmptyModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportChatButtonMessageMapper provideInstance() {
    return new SupportChatButtonMessageMapper();
  }

  /**
   * Holder class defers creating INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final EmptyModelFactory INSTANCE = new EmptyModelFactory();
  }
}
