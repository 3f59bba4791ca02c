/*
 * Hands out FeedProfileTabFactoryImpl instances to Dagger. get() pulls a TabOriginMapper from the
 * provider, and newInstance wraps it in a new FeedProfileTabFactoryImpl, so repeated calls never
 * share an instance built here.
 */
package app.factory.feed;

import app.chat.analytics.TabOriginMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedWrapperFactory implements Factory<FeedProfileTabFactoryImpl> {
  private final Provider<TabOriginMapper> provider;

  public FeedWrapperFactory(Provider<TabOriginMapper> provider) {
    this.provider = provider;
  }

  public static FeedWrapperFactory create(Provider<TabOriginMapper> provider) {
    return new FeedWrapperFactory(provider);
  }

  public static FeedProfileTabFactoryImpl newInstance(TabOriginMapper mapper) {
    return new FeedProfileTabFactoryImpl(mapper);
  }

  @Override
  public FeedProfileTabFactoryImpl get() {
    return newInstance(provider.get());
  }
}
