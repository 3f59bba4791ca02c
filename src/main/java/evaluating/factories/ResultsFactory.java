/*
 * Supplies SendEvaluateUseCase to Dagger, building a new one on every get call from three
 * providers. answers holds the SurveyToQuestionsMapper, tracker the SurveyRatingMapper and source
 * the SurveyRepository. get reads them in that order because newInstance expects the two mappers
 * before the repository. Nothing is cached here.
 */
package evaluating.factories;

import app.injection.SurveyRepository;
import survey.mapping.SurveyToQuestionsMapper;
import survey.mapping.SurveyRatingMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResultsFactory implements Factory<SendEvaluateUseCase> {
    private final Provider<SurveyToQuestionsMapper> answers;
    private final Provider<SurveyRepository> source;

    private final Provider<SurveyRatingMapper> tracker;

    /**
     * The providers are stored out of declaration order: provider2 goes to tracker and provider3
     * goes to source.
     */
    public ResultsFactory(Provider<SurveyToQuestionsMapper> provider, Provider<SurveyRatingMapper> provider2, Provider<SurveyRepository> provider3) {
        this.answers = provider;
        this.tracker = provider2;
        this.source = provider3;
    }

    public static ResultsFactory create(Provider<SurveyToQuestionsMapper> provider, Provider<SurveyRatingMapper> provider2, Provider<SurveyRepository> provider3) {
        return new ResultsFactory(provider, provider2, provider3);
    }

    public static SendEvaluateUseCase newInstance(SurveyToQuestionsMapper evaluationModelMapper, SurveyRatingMapper sendEvaluateModelMapper, SurveyRepository surveyRepository) {
        return new SendEvaluateUseCase(evaluationModelMapper, sendEvaluateModelMapper, surveyRepository);
    }

    @Override
    public SendEvaluateUseCase get() {
        return newInstance(this.answers.get(), this.tracker.get(), this.source.get());
    }
}
