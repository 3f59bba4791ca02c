/*
 * Supplies the HttpLoggingInterceptor produced by createBodyLoggingInterceptor, which takes no
 * inputs. Both get() and create() call that method anew each time, so each returns whatever it
 * builds. The factory itself is one object, kept in LoggingHolder and created when that holder
 * class is first loaded.
 */
package app.di.network2;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LoggingInterceptorProvider implements Factory<HttpLoggingInterceptor> {
  public static LoggingInterceptorProvider instance() {
    return LoggingHolder.instance();
  }

  /**
   * Value returned by LoggingInterceptors.factory is passed through Preconditions.checkNotNullFromProvides before reaching callers.
   */
  public static HttpLoggingInterceptor create() {
    return Preconditions.checkNotNullFromProvides(LoggingInterceptors.LoggingInterceptorFactory.createBodyLoggingInterceptor());
  }

  @Override
  public HttpLoggingInterceptor get() {
    return create();
  }

  private static final class LoggingHolder {
    private static final LoggingInterceptorProvider instance = new LoggingInterceptorProvider();

    static LoggingInterceptorProvider instance() {
      return instance;
    }
  }
}
