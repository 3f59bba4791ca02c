/*
 * Dagger factory for the report-options view state, which needs no dependencies. get and
 * newInstance each build a new empty view state, while getInstance hands out one shared factory.
 */
package factories;

public final class EmptyObjectFactory implements dagger.internal.Factory<SocialPostReportOpenOptionsViewState> {

  /**
   * Holder class that is loaded only when getInstance is first called, so the shared factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {

    private static final EmptyObjectFactory INSTANCE = new EmptyObjectFactory();

    static EmptyObjectFactory getInstance() {
      return INSTANCE;
    }
  }

  public EmptyObjectFactory() {
  }

  public static EmptyObjectFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static SocialPostReportOpenOptionsViewState newInstance() {
    return new SocialPostReportOpenOptionsViewState();
  }

  @Override
  public SocialPostReportOpenOptionsViewState get() {
    return newInstance();
  }
}
