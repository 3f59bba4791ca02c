/*
 * Parameterless Dagger factory returning the Executor built by
 * AppModule.provideSingleThreadExecutor, with one shared factory instance.
 */
package app.di2;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideMainExecutor();
  }

  public static MainExecutorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Executor provideMainExecutor() {
    // A null executor from AppModule makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideSingleThreadExecutor());
  }

  private static final class InstanceHolder {
    private static final MainExecutorFactory INSTANCE = new MainExecutorFactory();

    static MainExecutorFactory getInstance() {
      return INSTANCE;
    }
  }
}
