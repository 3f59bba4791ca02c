package app.di.sets;

import app.navigation7.RouteDefinition;

import java.util.Set;

import y63.a_2;

import z53.e_2;

/**
 * Builds a NavigationRouter from the set of route definitions collected by the provider.
 */
public final class SetFactory implements e_2<NavigationRouter> {
  private final a_2<Set<RouteDefinition<?>>> setProvider;

  public SetFactory(a_2<Set<RouteDefinition<?>>> setProvider) {
    this.setProvider = setProvider;
  }

  public static SetFactory create(a_2<Set<RouteDefinition<?>>> setProvider) {
    return new SetFactory(setProvider);
  }

  public static NavigationRouter newInstance(Set<RouteDefinition<?>> set) {
    return new NavigationRouter(set);
  }

  /**
   * The set is fetched on each get(), so a router sees the routes the provider holds at that time.
   */
  @Override
  public NavigationRouter get() {
    return newInstance(setProvider.get());
  }
}
