/*
 * Builds a Moshi by passing a MoshiBuilderProvider to MoshiModule.createMillisMoshi. Each get()
 * pulls the builder from the injected provider and hands it to the static provideMoshiAlternate,
 * which callers can also use directly. If the module returns null, checkNotNullFromProvides throws
 * instead of passing the null on.
 */
package app.network.di;

import com.squareup.moshi.Moshi;

import payment.moshi.MoshiBuilderProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiAlternateFactory implements Factory<Moshi> {
  private final Provider<MoshiBuilderProvider> moshiBuilderProvider;

  public MoshiAlternateFactory(Provider<MoshiBuilderProvider> moshiBuilderProvider) {
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  public static MoshiAlternateFactory create(
      Provider<MoshiBuilderProvider> moshiBuilderProvider) {
    return new MoshiAlternateFactory(moshiBuilderProvider);
  }

  public static Moshi provideMoshiAlternate(MoshiBuilderProvider moshiBuilder) {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.createMillisMoshi(moshiBuilder));
  }

  @Override
  public Moshi get() {
    return provideMoshiAlternate(moshiBuilderProvider.get());
  }
}
