package discovery.trace;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.factory.sync.ErrorLogger;

/**
 * Builds a new DynamicContentErrorReporter over the content error log on every get().
 */
public final class DynamicContentErrorReporterFactory implements Factory<DynamicContentErrorReporter> {
  private final Provider<ErrorLogger> dynamicContentInvalidParamsStorageProvider;

  public DynamicContentErrorReporterFactory(Provider<ErrorLogger> dynamicContentInvalidParamsStorageProvider) {
    this.dynamicContentInvalidParamsStorageProvider = dynamicContentInvalidParamsStorageProvider;
  }

  @Override
  public DynamicContentErrorReporter get() {
    return newInstance(dynamicContentInvalidParamsStorageProvider.get());
  }

  public static DynamicContentErrorReporterFactory create(Provider<ErrorLogger> dynamicContentInvalidParamsStorageProvider) {
    return new DynamicContentErrorReporterFactory(dynamicContentInvalidParamsStorageProvider);
  }

  public static DynamicContentErrorReporter newInstance(ErrorLogger dynamicContentInvalidParamsStorage) {
    return new DynamicContentErrorReporter(dynamicContentInvalidParamsStorage);
  }
}
