/*
 * Serves as a Dagger factory for DomainToSurveyResultMapper: one factory object, created on the
 * first getInstance() call through its holder class, and a fresh mapper from every get().
 */
package app.di.basic;

import dagger.internal.Factory;

public final class StatelessFactory implements Factory<DomainToSurveyResultMapper> {
  private static final class Holder {
    private static final StatelessFactory INSTANCE = new StatelessFactory();
  }

  public static StatelessFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static DomainToSurveyResultMapper newInstance() {
    return new DomainToSurveyResultMapper();
  }

  @Override
  public DomainToSurveyResultMapper get() {
    return newInstance();
  }
}
