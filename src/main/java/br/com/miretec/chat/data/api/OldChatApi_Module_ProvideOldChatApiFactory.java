/*
 * Supplies OldChatApi instances. A Retrofit is taken from its provider and handed to
 * OldChatApi_Module.provideOldChatApi, and a null result is rejected by
 * Preconditions.checkNotNull.
 */
package br.com.miretec.chat.data.api;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldChatApi_Module_ProvideOldChatApiFactory implements Factory<OldChatApi> {
  private final OldChatApi_Module module;

  private final Provider<Retrofit> retrofitProvider;

  public OldChatApi_Module_ProvideOldChatApiFactory(
      OldChatApi_Module module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OldChatApi get() {
    return provideOldChatApi(module, retrofitProvider.get());
  }

  public static OldChatApi_Module_ProvideOldChatApiFactory create(
      OldChatApi_Module module, Provider<Retrofit> retrofitProvider) {
    return new OldChatApi_Module_ProvideOldChatApiFactory(module, retrofitProvider);
  }

  public static OldChatApi provideOldChatApi(OldChatApi_Module instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException when the module returns null, so callers of get
    // never receive null.
    return Preconditions.checkNotNull(instance.provideOldChatApi(retrofit));
  }
}
