/*
 * Builds a SurveyServiceDataSource from a SurveyApi, a SurveyResponseMapper and a
 * CreateEvaluationRequestMapper. The constructor and create() only store the providers. get() asks
 * each provider once, in order, and passes the values to newInstance, which creates a new data
 * source on every call.
 */
package app.survey.di;

import br.com.miretec.evaluating.data.remote.SurveyApi;

import app.evaluating.mapper.CreateEvaluationRequestMapper;
import app.evaluating.mapper.SurveyResponseMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SurveyRepositoryFactory implements Factory<SurveyServiceDataSource> {
    private final Provider<SurveyApi> surveyApiProvider;
    /**
     * Supplies the SurveyResponseMapper, passed as the second argument; it is matched by position
     * rather than by the field name.
     */
    private final Provider<SurveyResponseMapper> localStoreProvider;
    private final Provider<CreateEvaluationRequestMapper> preferencesProvider;

    public SurveyRepositoryFactory(Provider<SurveyApi> surveyApiProvider,
            Provider<SurveyResponseMapper> localStoreProvider,
            Provider<CreateEvaluationRequestMapper> preferencesProvider) {
        this.surveyApiProvider = surveyApiProvider;
        this.localStoreProvider = localStoreProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SurveyRepositoryFactory create(Provider<SurveyApi> surveyApiProvider,
            Provider<SurveyResponseMapper> localStoreProvider,
            Provider<CreateEvaluationRequestMapper> preferencesProvider) {
        return new SurveyRepositoryFactory(surveyApiProvider, localStoreProvider, preferencesProvider);
    }

    public static SurveyServiceDataSource newInstance(SurveyApi api, SurveyResponseMapper surveyResponseMapper, CreateEvaluationRequestMapper createEvaluationRequestMapper) {
        return new SurveyServiceDataSource(api, surveyResponseMapper, createEvaluationRequestMapper);
    }

    @Override
    public SurveyServiceDataSource get() {
        // Order is API, response mapper, then request mapper, matching newInstance's parameters.
        return newInstance(surveyApiProvider.get(), localStoreProvider.get(), preferencesProvider.get());
    }
}
