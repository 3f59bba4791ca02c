/*
 * Dagger factory for a DeepLinkMapper, which needs no dependencies; get builds a new mapper on
 * each call.
 */
package deeplink2;

import dagger.internal.Factory;

public final class SurveyFactory implements Factory<DeepLinkMapper> {
  @Override
  public DeepLinkMapper get() {
    return newInstance();
  }

  public static SurveyFactory instance() {
    return SurveyFactoryHolder.instance();
  }

  public static DeepLinkMapper newInstance() {
    return new DeepLinkMapper();
  }

  /**
   * Holder idiom: the shared factory is created only on first access.
   */
  private static final class SurveyFactoryHolder {
    private static final SurveyFactory instance = new SurveyFactory();

    static SurveyFactory instance() {
      return instance;
    }
  }
}
