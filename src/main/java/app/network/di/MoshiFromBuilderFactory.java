package app.network.di;

import com.squareup.moshi.Moshi;

import payment.moshi.MoshiBuilderProvider;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Builds a Moshi from the shared builder through createIsoMoshi. It is a distinct binding from
 * MoshiAlternateFactory, which also uses createIsoMoshi's builder input.
 */
public final class MoshiFromBuilderFactory implements e_2<Moshi> {
  private final a_2<MoshiBuilderProvider> moshiBuilderProvider;

  public MoshiFromBuilderFactory(a_2<MoshiBuilderProvider> moshiBuilderProvider) {
    this.moshiBuilderProvider = moshiBuilderProvider;
  }

  public static MoshiFromBuilderFactory create(
      a_2<MoshiBuilderProvider> moshiBuilderProvider) {
    return new MoshiFromBuilderFactory(moshiBuilderProvider);
  }

  public static Moshi provideMoshi(MoshiBuilderProvider moshiBuilder) {
    // Both Moshi factories take the same builder type, so keeping them apart relies on the
    // module's qualifiers, not on type.
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.createIsoMoshi(moshiBuilder));
  }

  @Override
  public Moshi get() {
    return provideMoshi(moshiBuilderProvider.get());
  }
}
