package evaluating.factories;

import app.injection.SurveyRepository;
import survey.mapping.SurveyToQuestionsMapper;
import survey.mapping.SurveyRatingMapper;
import y63.a_2;
import z53.e_2;

/**
 * Each get() resolves all three providers and builds a new SendEvaluateUseCase.
 */
public final class ResultsFactory implements e_2<SendEvaluateUseCase> {
    private final a_2<SurveyToQuestionsMapper> answers;
    private final a_2<SurveyRepository> source;

    private final a_2<SurveyRatingMapper> tracker;

    /**
     * Parameter order is evaluation mapper, send mapper, repository. The field names do not
     * reflect their types, so map them by order.
     */
    public ResultsFactory(a_2<SurveyToQuestionsMapper> provider, a_2<SurveyRatingMapper> provider2, a_2<SurveyRepository> provider3) {
        this.answers = provider;
        this.tracker = provider2;
        this.source = provider3;
    }

    public static ResultsFactory create(a_2<SurveyToQuestionsMapper> provider, a_2<SurveyRatingMapper> provider2, a_2<SurveyRepository> provider3) {
        return new ResultsFactory(provider, provider2, provider3);
    }

    public static SendEvaluateUseCase newInstance(SurveyToQuestionsMapper evaluationModelMapper, SurveyRatingMapper sendEvaluateModelMapper, SurveyRepository surveyRepository) {
        return new SendEvaluateUseCase(evaluationModelMapper, sendEvaluateModelMapper, surveyRepository);
    }

    @Override
    public SendEvaluateUseCase get() {
        // Arguments must match the SendEvaluateUseCase constructor order: evaluation mapper, send
        // mapper, repository.
        return newInstance(this.answers.get(), this.tracker.get(), this.source.get());
    }
}
