package app.delivery.status;

import app.ui.StringResolver;

import z53.e_2;

/**
 * Builds a new StateViewMapper on each get(), taking the StringResolver currently supplied by the
 * provider.
 */
public final class UseCaseFactory implements e_2<StateViewMapper> {
  private final y63.a_2<StringResolver> provider;

  public UseCaseFactory(y63.a_2<StringResolver> provider) {
    this.provider = provider;
  }

  public static UseCaseFactory create(y63.a_2<StringResolver> provider) {
    return new UseCaseFactory(provider);
  }

  public static StateViewMapper newInstance(StringResolver stringResolver) {
    return new StateViewMapper(stringResolver);
  }

  @Override
  public StateViewMapper get() {
    return newInstance(provider.get());
  }
}
