package velrilix.usecase;

import error.logging.ErrorLogger;
import y63.a_2;
import z53.e_2;

/**
 * Builds an ErrorReporter from an ErrorLogger, creating a new reporter on every get().
 */
public final class ListFactory implements e_2<ErrorReporter> {
  private final a_2<ErrorLogger> listProvider;

  public ListFactory(a_2<ErrorLogger> listProvider) {
    this.listProvider = listProvider;
  }

  public static ListFactory create(a_2<ErrorLogger> listProvider) {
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
