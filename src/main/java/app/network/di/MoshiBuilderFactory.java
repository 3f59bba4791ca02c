/*
 * Produces the MoshiBuilderProvider that the Moshi factories in this package take as input, by
 * passing a set of JsonAdapter.Factory instances to MoshiModule.createMoshiBuilder. Each get()
 * reads the set from its provider anew. The factory holds only that provider and rejects a null
 * module result.
 */
package app.network.di;

import com.squareup.moshi.JsonAdapter;

import java.util.Set;

import payment.moshi.MoshiBuilderProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiBuilderFactory implements Factory<MoshiBuilderProvider> {
  private final Provider<Set<JsonAdapter.Factory>> builderSetProvider;

  public MoshiBuilderFactory(Provider<Set<JsonAdapter.Factory>> builderSetProvider) {
    this.builderSetProvider = builderSetProvider;
  }

  public static MoshiBuilderFactory create(Provider<Set<JsonAdapter.Factory>> builderSetProvider) {
    return new MoshiBuilderFactory(builderSetProvider);
  }

  public static MoshiBuilderProvider provideMoshiBuilder(Set<JsonAdapter.Factory> builderSet) {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.createMoshiBuilder(builderSet));
  }

  @Override
  public MoshiBuilderProvider get() {
    return provideMoshiBuilder(builderSetProvider.get());
  }
}
