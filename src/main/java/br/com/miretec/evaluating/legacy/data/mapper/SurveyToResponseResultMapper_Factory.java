/*
 * Supplies SurveyToResponseResultMapper instances to Dagger. The mapper has no constructor
 * arguments, so the factory is stateless and create hands out one shared factory.
 */
package br.com.miretec.evaluating.legacy.data.mapper;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

public final class SurveyToResponseResultMapper_Factory implements Factory<SurveyToResponseResultMapper> {
  @NonNull
@Override
  public SurveyToResponseResultMapper get() {
    return newInstance();
  }

  @NonNull
public static SurveyToResponseResultMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  @NonNull
public static SurveyToResponseResultMapper newInstance() {
    return new SurveyToResponseResultMapper();
  }

  /**
   * The holder class delays building INSTANCE until create is first called, through ordinary class
   * initialization.
   */
  private static final class InstanceHolder {
    @NonNull
    private static final SurveyToResponseResultMapper_Factory INSTANCE = new SurveyToResponseResultMapper_Factory();

    @NonNull
    static SurveyToResponseResultMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
