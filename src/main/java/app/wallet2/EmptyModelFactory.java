package app.wallet2;

import dagger.internal.Factory;

/**
 * Stateless factory; the factory is a shared singleton, but each get() returns a new EmptyModel.
 */
public final class EmptyModelFactory implements Factory<EmptyModel> {
  @Override
  public EmptyModel get() {
    return provideInstance();
  }

  public static EmptyModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyModel provideInstance() {
    return new EmptyModel();
  }

  /**
   * Holder class defers creating INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final EmptyModelFactory INSTANCE = new EmptyModelFactory();
  }
}
