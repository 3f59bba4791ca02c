/*
 * Supplies SurveyFetcherImpl to Dagger. Each get call reads the stored SurveyRepository provider
 * and wraps the result in a new fetcher, so sharing depends only on how that provider is bound.
 */
package evaluating.factories;

import app.injection.SurveyRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SurveyMapperFactory implements Factory<SurveyFetcherImpl> {
    private final Provider<SurveyRepository> source;

    public SurveyMapperFactory(Provider<SurveyRepository> provider) {
        this.source = provider;
    }

    public static SurveyMapperFactory create(Provider<SurveyRepository> provider) {
        return new SurveyMapperFactory(provider);
    }

    public static SurveyFetcherImpl newInstance(SurveyRepository surveyRepository) {
        return new SurveyFetcherImpl(surveyRepository);
    }

    @Override
    public SurveyFetcherImpl get() {
        return newInstance(this.source.get());
    }
}
