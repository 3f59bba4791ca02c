/*
 * Builds an NpsDialogViewModel around a ReviewRecorderAction. The factory holds only the provider;
 * each get() asks it for a ReviewRecorderAction and passes that to provideInstance, which
 * constructs a new view model, so no view model is kept between calls.
 */
package app.factories4;

import app.checkout13.ReviewRecorderAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAdapterFactory implements Factory<NpsDialogViewModel> {
  private final Provider<ReviewRecorderAction> provider;

  public ApiAdapterFactory(Provider<ReviewRecorderAction> provider) {
    this.provider = provider;
  }

  public static ApiAdapterFactory create(Provider<ReviewRecorderAction> provider) {
    return new ApiAdapterFactory(provider);
  }

  public static NpsDialogViewModel provideInstance(
      ReviewRecorderAction reviewRecorderAction) {
    return new NpsDialogViewModel(reviewRecorderAction);
  }

  @Override
  public NpsDialogViewModel get() {
    return provideInstance(provider.get());
  }
}
