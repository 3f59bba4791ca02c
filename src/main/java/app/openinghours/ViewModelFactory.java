/*
 * Builds an OpeningHoursChecker around the Clock2 that the stored provider supplies.
 */
package app.openinghours;

import app.ui.Clock2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<OpeningHoursChecker> {
  private final Provider<Clock2> repositoryProvider;

  public ViewModelFactory(Provider<Clock2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ViewModelFactory create(Provider<Clock2> repositoryProvider) {
    return new ViewModelFactory(repositoryProvider);
  }

  public static OpeningHoursChecker newInstance(Clock2 clock) {
    return new OpeningHoursChecker(clock);
  }

  @Override
  public OpeningHoursChecker get() {
    // Each call constructs a new checker, giving it whatever Clock2 the provider returns at that
    // time, rather than keeping one checker.
    return newInstance(repositoryProvider.get());
  }
}
