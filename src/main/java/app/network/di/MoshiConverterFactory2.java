/*
 * Turns a Moshi instance into the app's JsonConverter through MoshiModule.createConverterFactory.
 * get() asks the injected Moshi provider on every call, so whichever binding supplies that
 * provider decides which Moshi is used and whether it is shared.
 */
package app.network.di;

import app.json.converter.JsonConverter;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiConverterFactory2 implements Factory<JsonConverter> {
  private final Provider<Moshi> moshiProvider;

  public MoshiConverterFactory2(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MoshiConverterFactory2 create(Provider<Moshi> moshiProvider) {
    return new MoshiConverterFactory2(moshiProvider);
  }

  public static JsonConverter provideConverterFactory(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.createConverterFactory(moshi));
  }

  @Override
  public JsonConverter get() {
    return provideConverterFactory(moshiProvider.get());
  }
}
