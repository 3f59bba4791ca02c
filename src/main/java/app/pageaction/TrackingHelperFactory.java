package app.pageaction;

import api.request.ViewActionDelegateFactory;
import dagger.internal.Factory;

/**
 * Provider for the page's ViewActionDelegateFactory, the PageActionFactory that turns card requests
 * into page actions; it takes no dependencies and every get() builds a new one.
 */
public final class TrackingHelperFactory implements Factory<ViewActionDelegateFactory> {
  @Override
  public ViewActionDelegateFactory get() {
    return newInstance();
  }

  public static TrackingHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewActionDelegateFactory newInstance() {
    return new PageActionFactory();
  }

  private static final class InstanceHolder {
    private static final TrackingHelperFactory INSTANCE = new TrackingHelperFactory();
  }
}
