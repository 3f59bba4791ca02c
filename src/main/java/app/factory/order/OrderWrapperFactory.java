/*
 * Turns a provided StringResolver into a new FeedNotificationMapperImpl each time get() is called,
 * delegating construction to newInstance. The static create method is how a component obtains the
 * factory.
 */
package app.factory.order;

import app.ui.StringResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderWrapperFactory implements Factory<FeedNotificationMapperImpl> {
  private final Provider<StringResolver> provider;

  public OrderWrapperFactory(Provider<StringResolver> provider) {
    this.provider = provider;
  }

  public static OrderWrapperFactory create(Provider<StringResolver> provider) {
    return new OrderWrapperFactory(provider);
  }

  public static FeedNotificationMapperImpl newInstance(StringResolver resolver) {
    return new FeedNotificationMapperImpl(resolver);
  }

  @Override
  public FeedNotificationMapperImpl get() {
    return newInstance(provider.get());
  }
}
