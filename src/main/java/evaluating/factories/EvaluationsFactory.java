/*
 * Supplies SurveyQuestionResolver to Dagger and builds a new resolver from every get call. There
 * is only one factory object, created lazily when getInstance first loads the holder class.
 */
package evaluating.factories;

import dagger.internal.Factory;

public final class EvaluationsFactory implements Factory<SurveyQuestionResolver> {

    private static final class SingletonHolder {
        private static final EvaluationsFactory INSTANCE = new EvaluationsFactory();
    }

    public static EvaluationsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SurveyQuestionResolver newInstance() {
        return new SurveyQuestionResolver();
    }

    @Override
    public SurveyQuestionResolver get() {
        return newInstance();
    }
}
