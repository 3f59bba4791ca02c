/*
 * Supplies SurveyToAnswerResultMapper instances to Dagger through the Factory interface. The
 * mapper takes no dependencies, so the factory holds no state and one shared factory instance
 * serves every caller.
 */
package br.com.miretec.evaluating.legacy.data.mapper;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

public final class SurveyToAnswerResultMapper_Factory implements Factory<SurveyToAnswerResultMapper> {
  @NonNull
@Override
  public SurveyToAnswerResultMapper get() {
    // Each call builds a new mapper; nothing is cached.
    return newInstance();
  }

  @NonNull
public static SurveyToAnswerResultMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  @NonNull
public static SurveyToAnswerResultMapper newInstance() {
    return new SurveyToAnswerResultMapper();
  }

  private static final class InstanceHolder {
    @NonNull
    private static final SurveyToAnswerResultMapper_Factory INSTANCE = new SurveyToAnswerResultMapper_Factory();

    @NonNull
    static SurveyToAnswerResultMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
