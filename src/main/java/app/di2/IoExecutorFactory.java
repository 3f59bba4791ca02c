/*
 * Parameterless Dagger factory returning the Executor from AppModule.provideExecutor, with a
 * single shared factory instance.
 */
package app.di2;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideIoExecutor();
  }

  public static IoExecutorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Executor provideIoExecutor() {
    // checkNotNullFromProvides throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideExecutor());
  }

  private static final class InstanceHolder {
    private static final IoExecutorFactory INSTANCE = new IoExecutorFactory();

    static IoExecutorFactory getInstance() {
      return INSTANCE;
    }
  }
}
