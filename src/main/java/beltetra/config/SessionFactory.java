package beltetra.config;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() creates a new BelteTraConfigSource around whatever remote config service the
 * provider returns at that time.
 */
public final class SessionFactory implements Factory<BelteTraConfigSource> {
  private final Provider<FasterRemoteConfigService> sessionProvider;

  public SessionFactory(Provider<FasterRemoteConfigService> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BelteTraConfigSource get() {
    return newInstance(sessionProvider.get());
  }

  public static SessionFactory create(Provider<FasterRemoteConfigService> sessionProvider) {
    return new SessionFactory(sessionProvider);
  }

  /**
   * Wraps the given service directly, without a provider.
   */
  public static BelteTraConfigSource newInstance(FasterRemoteConfigService session) {
    return new BelteTraConfigSource(session);
  }
}
