/*
 * Supplies RemoteConfigInitializer2 to Dagger from six providers: the remote config service,
 * AlviViaValues, a config object from app.webservice.config, a RemoteConfigInitializer, a
 * RemoteConfigActivator and FetchAndActivate. create() only stores them. get() resolves every one
 * on each call and passes them by position to newInstance, so this factory keeps no built instance
 * and each caller gets a new initializer.
 */
package app.config.initializer;

import app.faster.AlviViaValues;
import app.faster.FasterRemoteConfigService;
import app.webservice.config.ShouldLogFenmezaRequestsConfig;

public final class JProviderFactory implements dagger.internal.Factory<RemoteConfigInitializer2> {
  private final javax.inject.Provider<FasterRemoteConfigService> firstProvider;

  private final javax.inject.Provider<AlviViaValues> secondProvider;

  private final javax.inject.Provider<ShouldLogFenmezaRequestsConfig> thirdProvider;

  private final javax.inject.Provider<RemoteConfigInitializer> fourthProvider;

  private final javax.inject.Provider<RemoteConfigActivator> fifthProvider;

  private final javax.inject.Provider<FetchAndActivate> sixthProvider;

  public JProviderFactory(
      javax.inject.Provider<FasterRemoteConfigService> firstProvider,
      javax.inject.Provider<AlviViaValues> secondProvider,
      javax.inject.Provider<ShouldLogFenmezaRequestsConfig> thirdProvider,
      javax.inject.Provider<RemoteConfigInitializer> fourthProvider,
      javax.inject.Provider<RemoteConfigActivator> fifthProvider,
      javax.inject.Provider<FetchAndActivate> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public RemoteConfigInitializer2 get() {
    // Arguments resolve in order from first to sixth. Because fourthProvider yields a
    // RemoteConfigInitializer, building this object also runs whatever that provider does to
    // produce its value.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }

  public static JProviderFactory create(
      javax.inject.Provider<FasterRemoteConfigService> firstProvider,
      javax.inject.Provider<AlviViaValues> secondProvider,
      javax.inject.Provider<ShouldLogFenmezaRequestsConfig> thirdProvider,
      javax.inject.Provider<RemoteConfigInitializer> fourthProvider,
      javax.inject.Provider<RemoteConfigActivator> fifthProvider,
      javax.inject.Provider<FetchAndActivate> sixthProvider) {
    return new JProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * Each argument is forwarded unchanged to the RemoteConfigInitializer2 constructor in the same
   * position.
   */
  public static RemoteConfigInitializer2 newInstance(FasterRemoteConfigService firstProvider, AlviViaValues secondProvider, ShouldLogFenmezaRequestsConfig thirdProvider, RemoteConfigInitializer fourthProvider, RemoteConfigActivator fifthProvider, FetchAndActivate sixthProvider) {
    return new RemoteConfigInitializer2(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }
}
