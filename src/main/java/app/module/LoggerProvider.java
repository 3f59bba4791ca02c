/*
 * Dagger factory for ItemPriceMapper. get fetches a MoneyFormatter from the injected provider and
 * passes it to newInstance, giving a new ItemPriceMapper per call. newInstance can also be called
 * directly when a formatter is already in hand.
 */
package app.module;

import app.pricing.MoneyFormatter;

import javax.inject.Provider;

public final class LoggerProvider implements dagger.internal.Factory<ItemPriceMapper> {
  private final Provider<MoneyFormatter> sourceProvider;

  public LoggerProvider(Provider<MoneyFormatter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static LoggerProvider create(Provider<MoneyFormatter> sourceProvider) {
    return new LoggerProvider(sourceProvider);
  }

  public static ItemPriceMapper newInstance(MoneyFormatter source) {
    return new ItemPriceMapper(source);
  }

  @Override
  public ItemPriceMapper get() {
    return newInstance(sourceProvider.get());
  }
}
