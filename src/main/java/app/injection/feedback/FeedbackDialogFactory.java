/*
 * Builds FeedbackDialog instances. get() resolves a ViewModelProvider.Factory from its provider,
 * and newInstance passes it to the dialog's constructor, giving a new dialog on every call.
 */
package app.injection.feedback;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.fooddelivery.presentation.view.FeedbackDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDialogFactory implements Factory<FeedbackDialog> {
  /**
   * Provider of the AndroidX ViewModelProvider.Factory that the dialog receives.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public FeedbackDialogFactory(Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static FeedbackDialogFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new FeedbackDialogFactory(viewModelFactory);
  }

  public static FeedbackDialog newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new FeedbackDialog(viewModelFactory);
  }

  /**
   * The view model factory is resolved again on each call, not stored.
   */
  @Override
  public FeedbackDialog get() {
    return newInstance(viewModelFactory.get());
  }
}
