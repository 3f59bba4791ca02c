package actions;

import java.util.Set;

import app.mapping.Availability;

import y63.a_2;

import z53.e_2;

/**
 * Builds ActionLabelProvider from the set of Availability entries.
 */
public final class PluginSetFactory implements e_2<ActionLabelProvider> {
  private final a_2<Set<Availability>> provider;

  public PluginSetFactory(a_2<Set<Availability>> provider) {
    this.provider = provider;
  }

  public static PluginSetFactory create(a_2<Set<Availability>> provider) {
    return new PluginSetFactory(provider);
  }

  public static ActionLabelProvider newInstance(Set<Availability> set) {
    return new ActionLabelProvider(set);
  }

  @Override
  public ActionLabelProvider get() {
    // Each call takes the set anew from the provider; an empty set is passed through unchanged.
    return newInstance(provider.get());
  }
}
