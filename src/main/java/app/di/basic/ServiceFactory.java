/*
 * Serves as a Dagger factory for SurveyResultToDomainMapper: one factory object, built lazily by
 * its holder class, whose get() makes a new mapper on each call.
 */
package app.di.basic;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<SurveyResultToDomainMapper> {
  private static final class Holder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }

  public static ServiceFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static SurveyResultToDomainMapper newInstance() {
    return new SurveyResultToDomainMapper();
  }

  @Override
  public SurveyResultToDomainMapper get() {
    return newInstance();
  }
}
