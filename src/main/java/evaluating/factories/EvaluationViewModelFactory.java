package evaluating.factories;

import br.com.miretec.evaluating.legacy.data.repository.SurveyRepositoryLegacy;
import dispatchers.DispatcherProvider;
import survey.mapping.SurveyResultMapper2;
import y63.a_2;
import z53.e_2;

/**
 * Each get() resolves all three providers and builds a new GetSurveyLegacy.
 */
public final class EvaluationViewModelFactory implements e_2<GetSurveyLegacy> {
    private final a_2<SurveyRepositoryLegacy> repository;
    private final a_2<DispatcherProvider> clock;
    private final a_2<SurveyResultMapper2> tracker;

    /**
     * Parameter order is repository, mapper, dispatcher. The fields are named differently, so keep
     * this order in line with newInstance.
     */
    public EvaluationViewModelFactory(a_2<SurveyRepositoryLegacy> provider, a_2<SurveyResultMapper2> provider2, a_2<DispatcherProvider> provider3) {
        this.repository = provider;
        this.tracker = provider2;
        this.clock = provider3;
    }

    public static EvaluationViewModelFactory create(a_2<SurveyRepositoryLegacy> provider, a_2<SurveyResultMapper2> provider2, a_2<DispatcherProvider> provider3) {
        return new EvaluationViewModelFactory(provider, provider2, provider3);
    }

    public static GetSurveyLegacy newInstance(SurveyRepositoryLegacy surveyRepositoryLegacy, SurveyResultMapper2 surveyModelMapper, DispatcherProvider dispatcherProvider) {
        return new GetSurveyLegacy(surveyRepositoryLegacy, surveyModelMapper, dispatcherProvider);
    }

    @Override
    public GetSurveyLegacy get() {
        // Arguments are passed in the GetSurveyLegacy constructor order: repository, then mapper,
        // then dispatcher.
        return newInstance(this.repository.get(), this.tracker.get(), this.clock.get());
    }
}
