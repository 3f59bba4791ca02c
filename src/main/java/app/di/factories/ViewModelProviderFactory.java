/*
 * Supplies BbxErrorReporterImpl objects. On each call, get() pulls an ErrorReporter from the
 * stored provider and wraps it through newInstance, so every call yields a new reporter object.
 * create and the constructor are interchangeable ways to build the factory.
 */
package app.di.factories;

import app.di.monitoring.ErrorReporter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelProviderFactory implements Factory<BbxErrorReporterImpl> {
  private final Provider<ErrorReporter> provider;

  public ViewModelProviderFactory(final Provider<ErrorReporter> provider) {
    this.provider = provider;
  }

  public static ViewModelProviderFactory create(final Provider<ErrorReporter> provider) {
    return new ViewModelProviderFactory(provider);
  }

  public static BbxErrorReporterImpl newInstance(final ErrorReporter reporter) {
    return new BbxErrorReporterImpl(reporter);
  }

  @Override
  public BbxErrorReporterImpl get() {
    return newInstance(provider.get());
  }
}
