package velrilix.usecase;

import error.logging.ErrorLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an ErrorReporter from an ErrorLogger, creating a new reporter on every get().
 */
public final class ListFactory implements Factory<ErrorReporter> {
  private final Provider<ErrorLogger> listProvider;

  public ListFactory(Provider<ErrorLogger> listProvider) {
    this.listProvider = listProvider;
  }

  public static ListFactory create(Provider<ErrorLogger> listProvider) {
    return new ListFactory(listProvider);
  }

  public static ErrorReporter newInstance(ErrorLogger listRepository) {
    return new ErrorReporter(listRepository);
  }

  @Override
  public ErrorReporter get() {
    // The logger is resolved per call.
    return newInstance(this.listProvider.get());
  }
}
