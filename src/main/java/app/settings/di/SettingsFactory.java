/*
 * Builds TwoFaEventRouter around a TwoFaEventSender. The constructor or create() stores the
 * provider unread, and each get() call reads it once and passes the sender to newInstance, which
 * returns a new router.
 */
package app.settings.di;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsFactory implements Factory<TwoFaEventRouter> {
  private final Provider<TwoFaEventSender> settingsRepository;

  public SettingsFactory(Provider<TwoFaEventSender> settingsRepository) {
    this.settingsRepository = settingsRepository;
  }

  public static SettingsFactory create(Provider<TwoFaEventSender> settingsRepository) {
    return new SettingsFactory(settingsRepository);
  }

  public static TwoFaEventRouter newInstance(TwoFaEventSender settingsRepository) {
    return new TwoFaEventRouter(settingsRepository);
  }

  @Override
  public TwoFaEventRouter get() {
    return newInstance(settingsRepository.get());
  }
}
