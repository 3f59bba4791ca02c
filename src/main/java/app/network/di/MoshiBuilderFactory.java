package app.network.di;

import com.squareup.moshi.JsonAdapter;

import java.util.Set;

import payment.moshi.MoshiBuilderProvider;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Turns the set of JsonAdapter factories into the builder that the two Moshi factories below
 * consume.
 */
public final class MoshiBuilderFactory implements e_2<MoshiBuilderProvider> {
  private final a_2<Set<JsonAdapter.Factory>> builderSetProvider;

  public MoshiBuilderFactory(a_2<Set<JsonAdapter.Factory>> builderSetProvider) {
    this.builderSetProvider = builderSetProvider;
  }

  public static MoshiBuilderFactory create(a_2<Set<JsonAdapter.Factory>> builderSetProvider) {
    return new MoshiBuilderFactory(builderSetProvider);
  }

  public static MoshiBuilderProvider provideMoshiBuilder(Set<JsonAdapter.Factory> builderSet) {
    // Set iteration order is not defined here, so any precedence between adapters is left to
    // createMoshiBuilder.
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.createMoshiBuilder(builderSet));
  }

  @Override
  public MoshiBuilderProvider get() {
    return provideMoshiBuilder(builderSetProvider.get());
  }
}
