/*
 * Builds NpsViewModel from SurveyEvents and a StringResolver. get() pulls one of each from
 * rhProvider and repositoryProvider and forwards them to newInstance, so a new view model is made
 * on each call.
 */
package app.viewmodel.factory;

import analytics7.SurveyEvents;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<NpsViewModel> {
  private final Provider<SurveyEvents> rhProvider;

  /**
   * Holds the StringResolver, the second constructor argument.
   */
  private final Provider<StringResolver> repositoryProvider;

  public ViewModelFactory(Provider<SurveyEvents> rhProvider,
      Provider<StringResolver> repositoryProvider) {
    this.rhProvider = rhProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ViewModelFactory create(Provider<SurveyEvents> rhProvider,
      Provider<StringResolver> repositoryProvider) {
    return new ViewModelFactory(rhProvider, repositoryProvider);
  }

  public static NpsViewModel newInstance(SurveyEvents surveyEvents,
      StringResolver stringResolver) {
    return new NpsViewModel(surveyEvents, stringResolver);
  }

  @Override
  public NpsViewModel get() {
    return newInstance(rhProvider.get(), repositoryProvider.get());
  }
}
