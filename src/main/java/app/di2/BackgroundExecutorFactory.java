/*
 * Parameterless Dagger factory returning the Executor built by AppModule.provideFixedThreadPool,
 * with one shared factory instance kept in its holder.
 */
package app.di2;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideBackgroundExecutor();
  }

  public static BackgroundExecutorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Executor provideBackgroundExecutor() {
    // Throws NullPointerException through checkNotNullFromProvides if AppModule returns null,
    // rather than handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.provideFixedThreadPool());
  }

  private static final class InstanceHolder {
    private static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory();

    static BackgroundExecutorFactory getInstance() {
      return INSTANCE;
    }
  }
}
