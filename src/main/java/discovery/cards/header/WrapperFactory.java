package discovery.cards.header;

import factory.Factory;

import provider.Provider2;

/**
 * Builds a new list mapper per call that wraps a single-card mapper taken from the provider.
 */
public final class WrapperFactory implements Factory<SimpleHeaderCardListMapper> {
  private final Provider2<SimpleHeaderCardMapper> cardMapperProvider;

  public WrapperFactory(Provider2<SimpleHeaderCardMapper> cardMapperProvider) {
    this.cardMapperProvider = cardMapperProvider;
  }

  public static WrapperFactory create(Provider2<SimpleHeaderCardMapper> cardMapperProvider) {
    return new WrapperFactory(cardMapperProvider);
  }

  public static SimpleHeaderCardListMapper newInstance(SimpleHeaderCardMapper cardMapper) {
    return new SimpleHeaderCardListMapper(cardMapper);
  }

  @Override
  public SimpleHeaderCardListMapper get() {
    // The card mapper is fetched when get() is called; whether it is shared depends on its
    // provider.
    return newInstance(cardMapperProvider.get());
  }
}
