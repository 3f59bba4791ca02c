package evaluating.factories;

import app.injection.SurveyRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new SurveyFetcherImpl from the repository returned by the provider at that
 * moment.
 */
public final class SurveyMapperFactory implements e_2<SurveyFetcherImpl> {
    private final a_2<SurveyRepository> source;

    public SurveyMapperFactory(a_2<SurveyRepository> provider) {
        this.source = provider;
    }

    public static SurveyMapperFactory create(a_2<SurveyRepository> provider) {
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
