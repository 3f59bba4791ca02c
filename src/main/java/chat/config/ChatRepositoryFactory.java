/*
 * Lets a Dagger graph build ChatConfigSourceImpl. The constructor and create() store the
 * BelteTraConfigProvider provider without reading it, and get() reads it and passes the value to
 * newInstance. newInstance can also be called directly when a provider value is already at hand.
 */
package chat.config;

import beltetra.config.BelteTraConfigProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces ChatConfigSourceImpl backed by a BelteTraConfigProvider; each get() creates a new
 * instance.
 */
public final class ChatRepositoryFactory implements Factory<ChatConfigSourceImpl> {
  private final Provider<BelteTraConfigProvider> source;

  public ChatRepositoryFactory(Provider<BelteTraConfigProvider> source) {
    this.source = source;
  }

  public static ChatRepositoryFactory create(Provider<BelteTraConfigProvider> source) {
    return new ChatRepositoryFactory(source);
  }

  public static ChatConfigSourceImpl newInstance(BelteTraConfigProvider source) {
    return new ChatConfigSourceImpl(source);
  }

  @Override
  public ChatConfigSourceImpl get() {
    return newInstance(source.get());
  }
}
