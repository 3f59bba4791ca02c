package app.openinghours;

import app.ui.Clock2;

import inject.Provider2;
import inject.internal.Factory;

/**
 * Builds a new opening-hours checker per call from the provided clock.
 */
public final class ViewModelFactory implements Factory<OpeningHoursChecker> {
  private final Provider2<Clock2> repositoryProvider;

  public ViewModelFactory(Provider2<Clock2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ViewModelFactory create(Provider2<Clock2> repositoryProvider) {
    return new ViewModelFactory(repositoryProvider);
  }

  public static OpeningHoursChecker newInstance(Clock2 clock) {
    return new OpeningHoursChecker(clock);
  }

  @Override
  public OpeningHoursChecker get() {
    // The clock is taken from the provider on every get().
    return newInstance(repositoryProvider.get());
  }
}
