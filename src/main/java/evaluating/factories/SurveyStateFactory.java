package evaluating.factories;

import br.com.miretec.evaluating.legacy.data.repository.SurveyRepositoryLegacy;
import dispatchers.DispatcherProvider;
import survey.mapping.SurveyResultMapper;
import y63.a_2;
import z53.e_2;

/**
 * Each get() resolves all three providers and builds a new SendEvaluateLegacy.
 */
public final class SurveyStateFactory implements e_2<SendEvaluateLegacy> {
    private final a_2<SurveyRepositoryLegacy> repository;
    private final a_2<DispatcherProvider> clock;
    private final a_2<SurveyResultMapper> tracker;

    /**
     * Parameter order is repository, result mapper, dispatcher. This differs from the field
     * declaration order, so check both places when editing.
     */
    public SurveyStateFactory(a_2<SurveyRepositoryLegacy> provider, a_2<SurveyResultMapper> provider2, a_2<DispatcherProvider> provider3) {
        this.repository = provider;
        this.tracker = provider2;
        this.clock = provider3;
    }

    public static SurveyStateFactory create(a_2<SurveyRepositoryLegacy> provider, a_2<SurveyResultMapper> provider2, a_2<DispatcherProvider> provider3) {
        return new SurveyStateFactory(provider, provider2, provider3);
    }

    public static SendEvaluateLegacy newInstance(SurveyRepositoryLegacy surveyRepositoryLegacy, SurveyResultMapper surveyResultMapper, DispatcherProvider dispatcherProvider) {
        return new SendEvaluateLegacy(surveyRepositoryLegacy, surveyResultMapper, dispatcherProvider);
    }

    @Override
    public SendEvaluateLegacy get() {
        // Arguments must follow the SendEvaluateLegacy constructor order: repository, mapper,
        // dispatcher.
        return newInstance(this.repository.get(), this.tracker.get(), this.clock.get());
    }
}
