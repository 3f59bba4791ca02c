package app.viewmodel.factory;

import analytics7.SurveyEvents;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds an NpsViewModel. The field names do not match their types: rhProvider holds SurveyEvents
 * and repositoryProvider holds the StringResolver.
 */
public final class ViewModelFactory implements e_2<NpsViewModel> {
  private final a_2<SurveyEvents> rhProvider;

  private final a_2<StringResolver> repositoryProvider;

  public ViewModelFactory(a_2<SurveyEvents> rhProvider,
      a_2<StringResolver> repositoryProvider) {
    this.rhProvider = rhProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ViewModelFactory create(a_2<SurveyEvents> rhProvider,
      a_2<StringResolver> repositoryProvider) {
    return new ViewModelFactory(rhProvider, repositoryProvider);
  }

  /**
   * Argument order must match the NpsViewModel constructor: survey events, then string resolver.
   */
  public static NpsViewModel newInstance(SurveyEvents surveyEvents,
      StringResolver stringResolver) {
    return new NpsViewModel(surveyEvents, stringResolver);
  }

  @Override
  public NpsViewModel get() {
    // Calls get() on both fields on every call, so each view model is built independently.
    return newInstance(rhProvider.get(), repositoryProvider.get());
  }
}
