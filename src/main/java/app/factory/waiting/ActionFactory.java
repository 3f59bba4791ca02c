/*
 * Builds DeliveryModeResolver objects from a WaitingRemoteConfigRepository that the stored
 * provider supplies on each get(). newInstance calls the constructor directly, so a caller that
 * already holds the repository can skip the provider. Every call yields a new resolver.
 */
package app.factory.waiting;

import app.waiting.remoteconfig.WaitingRemoteConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionFactory implements Factory<DeliveryModeResolver> {
  private final Provider<WaitingRemoteConfigRepository> actionProvider;

  public ActionFactory(Provider<WaitingRemoteConfigRepository> actionProvider) {
    this.actionProvider = actionProvider;
  }

  public static ActionFactory create(
      Provider<WaitingRemoteConfigRepository> actionProvider) {
    return new ActionFactory(actionProvider);
  }

  public static DeliveryModeResolver newInstance(
      WaitingRemoteConfigRepository actionProvider) {
    return new DeliveryModeResolver(actionProvider);
  }

  @Override
  public DeliveryModeResolver get() {
    return newInstance(actionProvider.get());
  }
}
