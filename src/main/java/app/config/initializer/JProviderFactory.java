package app.config.initializer;

import app.faster.AlviViaValues;
import app.faster.FasterRemoteConfigService;
import app.webservice.config.ShouldLogFenmezaRequestsConfig;

/**
 * Builds a new RemoteConfigInitializer2 per get(). It depends on RemoteConfigInitializer,
 * RemoteConfigActivator and FetchAndActivate, so those graphs are resolved too whenever this one
 * is requested.
 */
public final class JProviderFactory implements z53.e_2<RemoteConfigInitializer2> {
  private final y63.a_2<FasterRemoteConfigService> firstProvider;

  private final y63.a_2<AlviViaValues> secondProvider;

  private final y63.a_2<ShouldLogFenmezaRequestsConfig> thirdProvider;

  private final y63.a_2<RemoteConfigInitializer> fourthProvider;

  private final y63.a_2<RemoteConfigActivator> fifthProvider;

  private final y63.a_2<FetchAndActivate> sixthProvider;

  public JProviderFactory(
      y63.a_2<FasterRemoteConfigService> firstProvider,
      y63.a_2<AlviViaValues> secondProvider,
      y63.a_2<ShouldLogFenmezaRequestsConfig> thirdProvider,
      y63.a_2<RemoteConfigInitializer> fourthProvider,
      y63.a_2<RemoteConfigActivator> fifthProvider,
      y63.a_2<FetchAndActivate> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public RemoteConfigInitializer2 get() {
    // Six provider reads happen per call, in declaration order. Reordering the parameters here
    // would silently swap same-kind arguments only if types collided, and here they do not.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }

  public static JProviderFactory create(
      y63.a_2<FasterRemoteConfigService> firstProvider,
      y63.a_2<AlviViaValues> secondProvider,
      y63.a_2<ShouldLogFenmezaRequestsConfig> thirdProvider,
      y63.a_2<RemoteConfigInitializer> fourthProvider,
      y63.a_2<RemoteConfigActivator> fifthProvider,
      y63.a_2<FetchAndActivate> sixthProvider) {
    return new JProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * Static entry point taking resolved instances in the same order as create().
   */
  public static RemoteConfigInitializer2 newInstance(FasterRemoteConfigService firstProvider, AlviViaValues secondProvider, ShouldLogFenmezaRequestsConfig thirdProvider, RemoteConfigInitializer fourthProvider, RemoteConfigActivator fifthProvider, FetchAndActivate sixthProvider) {
    return new RemoteConfigInitializer2(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }
}
