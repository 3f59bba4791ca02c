/*
 * Builds ActionLabelProvider objects from a set of Availability values; get pulls the set from the
 * stored provider on each call and passes it through newInstance to the constructor.
 */
package actions;

import java.util.Set;

import app.mapping.Availability;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PluginSetFactory implements Factory<ActionLabelProvider> {
  private final Provider<Set<Availability>> provider;

  public PluginSetFactory(Provider<Set<Availability>> provider) {
    this.provider = provider;
  }

  public static PluginSetFactory create(Provider<Set<Availability>> provider) {
    return new PluginSetFactory(provider);
  }

  public static ActionLabelProvider newInstance(Set<Availability> set) {
    return new ActionLabelProvider(set);
  }

  @Override
  public ActionLabelProvider get() {
    // Each call yields a new ActionLabelProvider, and nothing is kept between calls.
    return newInstance(provider.get());
  }
}
