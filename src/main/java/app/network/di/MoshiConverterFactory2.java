package app.network.di;

import app.json.converter.JsonConverter;
import com.squareup.moshi.Moshi;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Wraps a Moshi instance as the app's JsonConverter through createConverterFactory.
 */
public final class MoshiConverterFactory2 implements e_2<JsonConverter> {
  private final a_2<Moshi> moshiProvider;

  public MoshiConverterFactory2(a_2<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MoshiConverterFactory2 create(a_2<Moshi> moshiProvider) {
    return new MoshiConverterFactory2(moshiProvider);
  }

  public static JsonConverter provideConverterFactory(Moshi moshi) {
    // Which Moshi variant is converted depends on the provider bound to moshiProvider.
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.createConverterFactory(moshi));
  }

  @Override
  public JsonConverter get() {
    return provideConverterFactory(moshiProvider.get());
  }
}
