/*
 * Builds a Moshi through MoshiModule.createIsoMoshi from the MoshiBuilderProvider that its
 * provider supplies. It takes the same kind of builder input as MoshiAlternateFactory, and the two
 * differ only in which MoshiModule method they call. The module result is null-checked before it
 * is returned.
 */
package app.network.di;

import com.squareup.moshi.Moshi;

import payment.moshi.MoshiBuilderProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFromBuilderFactory implements Factory<Moshi> {
  private final Provider<MoshiBuilderProvider> moshiBuilderProvider;

  public MoshiFromBuilderFactory(Provider<MoshiBuilderProvider> moshiBuilderProvider) {
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  public static MoshiFromBuilderFactory create(
      Provider<MoshiBuilderProvider> moshiBuilderProvider) {
    return new MoshiFromBuilderFactory(moshiBuilderProvider);
  }

  public static Moshi provideMoshi(MoshiBuilderProvider moshiBuilder) {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.createIsoMoshi(moshiBuilder));
  }

  @Override
  public Moshi get() {
    return provideMoshi(moshiBuilderProvider.get());
  }
}
