/*
 * Supplies GetSurveyLegacy to Dagger, building a new one on each get call from the legacy survey
 * repository, the SurveyResultMapper2 and the dispatcher provider. The field names do not follow
 * the types: tracker holds the mapper and clock holds the dispatcher provider. get reads
 * repository, tracker and clock in that order to match the parameter order of newInstance.
 */
package evaluating.factories;

import br.com.miretec.evaluating.legacy.data.repository.SurveyRepositoryLegacy;
import dispatchers.DispatcherProvider;
import survey.mapping.SurveyResultMapper2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EvaluationViewModelFactory implements Factory<GetSurveyLegacy> {
    private final Provider<SurveyRepositoryLegacy> repository;
    private final Provider<DispatcherProvider> clock;
    private final Provider<SurveyResultMapper2> tracker;

    /**
     * The second provider is the mapper and the third is the dispatcher provider; their Provider
     * type arguments differ, so swapping them at a call site does not compile.
     */
    public EvaluationViewModelFactory(Provider<SurveyRepositoryLegacy> provider, Provider<SurveyResultMapper2> provider2, Provider<DispatcherProvider> provider3) {
        this.repository = provider;
        this.tracker = provider2;
        this.clock = provider3;
    }

    public static EvaluationViewModelFactory create(Provider<SurveyRepositoryLegacy> provider, Provider<SurveyResultMapper2> provider2, Provider<DispatcherProvider> provider3) {
        return new EvaluationViewModelFactory(provider, provider2, provider3);
    }

    public static GetSurveyLegacy newInstance(SurveyRepositoryLegacy surveyRepositoryLegacy, SurveyResultMapper2 surveyModelMapper, DispatcherProvider dispatcherProvider) {
        return new GetSurveyLegacy(surveyRepositoryLegacy, surveyModelMapper, dispatcherProvider);
    }

    @Override
    public GetSurveyLegacy get() {
        return newInstance(this.repository.get(), this.tracker.get(), this.clock.get());
    }
}
