/*
 * Builds a SurveyRepositoryImpl that wraps a SurveyRepository. get() fetches the dependency from
 * the stored provider on each call and constructs a new SurveyRepositoryImpl, while
 * provideInstance takes the dependency directly from the caller.
 */
package app.injection;

import app.survey.di.SurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<SurveyRepositoryImpl> {
  private final Provider<SurveyRepository> provider;

  public ModelFactory(Provider<SurveyRepository> provider) {
    this.provider = provider;
  }

  public static ModelFactory create(Provider<SurveyRepository> provider) {
    return new ModelFactory(provider);
  }

  public static SurveyRepositoryImpl provideInstance(SurveyRepository repository) {
    return new SurveyRepositoryImpl(repository);
  }

  @Override
  public SurveyRepositoryImpl get() {
    return provideInstance(provider.get());
  }
}
