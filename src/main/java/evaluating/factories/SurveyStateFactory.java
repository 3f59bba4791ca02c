/*
 * Supplies SendEvaluateLegacy to Dagger, building a new one on each get call from the legacy
 * survey repository, the SurveyResultMapper and the dispatcher provider. As the field names
 * suggest otherwise, note that tracker holds the mapper and clock holds the dispatcher provider.
 * get reads repository, tracker and clock so that its arguments match the order newInstance
 * expects.
 */
package evaluating.factories;

import br.com.miretec.evaluating.legacy.data.repository.SurveyRepositoryLegacy;
import dispatchers.DispatcherProvider;
import survey.mapping.SurveyResultMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SurveyStateFactory implements Factory<SendEvaluateLegacy> {
    private final Provider<SurveyRepositoryLegacy> repository;
    private final Provider<DispatcherProvider> clock;
    private final Provider<SurveyResultMapper> tracker;

    /**
     * provider2, the mapper, is stored in tracker and provider3, the dispatcher provider, in
     * clock.
     */
    public SurveyStateFactory(Provider<SurveyRepositoryLegacy> provider, Provider<SurveyResultMapper> provider2, Provider<DispatcherProvider> provider3) {
        this.repository = provider;
        this.tracker = provider2;
        this.clock = provider3;
    }

    public static SurveyStateFactory create(Provider<SurveyRepositoryLegacy> provider, Provider<SurveyResultMapper> provider2, Provider<DispatcherProvider> provider3) {
        return new SurveyStateFactory(provider, provider2, provider3);
    }

    public static SendEvaluateLegacy newInstance(SurveyRepositoryLegacy surveyRepositoryLegacy, SurveyResultMapper surveyResultMapper, DispatcherProvider dispatcherProvider) {
        return new SendEvaluateLegacy(surveyRepositoryLegacy, surveyResultMapper, dispatcherProvider);
    }

    @Override
    public SendEvaluateLegacy get() {
        return newInstance(this.repository.get(), this.tracker.get(), this.clock.get());
    }
}
