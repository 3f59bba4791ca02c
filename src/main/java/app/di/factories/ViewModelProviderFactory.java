package app.di.factories;

import app.di.monitoring.ErrorReporter;

import y63.a_2;

import z53.e_2;

/**
 * Factory that builds a new BbxErrorReporterImpl on every get(); nothing is cached, so each caller
 * gets its own instance.
 */
public final class ViewModelProviderFactory implements e_2<BbxErrorReporterImpl> {
  private final a_2<ErrorReporter> provider;

  public ViewModelProviderFactory(final a_2<ErrorReporter> provider) {
    this.provider = provider;
  }

  public static ViewModelProviderFactory create(final a_2<ErrorReporter> provider) {
    return new ViewModelProviderFactory(provider);
  }

  public static BbxErrorReporterImpl newInstance(final ErrorReporter reporter) {
    return new BbxErrorReporterImpl(reporter);
  }

  /**
   * The reporter is read from the provider on each call, so the provider decides whether it is
   * shared.
   */
  @Override
  public BbxErrorReporterImpl get() {
    return newInstance(provider.get());
  }
}
