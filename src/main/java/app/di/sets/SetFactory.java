/*
 * Builds a NavigationRouter from a set of RouteDefinition entries. get() obtains the whole set
 * from its provider in one call and passes that same set object to newInstance and on to the
 * router constructor. Which entries the set holds is decided by the provider.
 */
package app.di.sets;

import app.navigation7.RouteDefinition;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetFactory implements Factory<NavigationRouter> {
  private final Provider<Set<RouteDefinition<?>>> setProvider;

  public SetFactory(Provider<Set<RouteDefinition<?>>> setProvider) {
    this.setProvider = setProvider;
  }

  public static SetFactory create(Provider<Set<RouteDefinition<?>>> setProvider) {
    return new SetFactory(setProvider);
  }

  public static NavigationRouter newInstance(Set<RouteDefinition<?>> set) {
    return new NavigationRouter(set);
  }

  @Override
  public NavigationRouter get() {
    return newInstance(setProvider.get());
  }
}
