/*
 * Supplies a MemberGetMemberApi by calling createMemberGetMemberApi on a held
 * MemberGetMemberApiFactory, passing it a Retrofit taken from the provider on each get() call.
 */
package app.mgm;

import br.com.miretec.mgm.MemberGetMemberApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberGetMemberApiFactory2 implements Factory<MemberGetMemberApi> {
  /**
   * Held as a plain reference rather than a Provider, so the same module object serves every call.
   */
  private final MemberGetMemberApiFactory apiFactory;

  private final Provider<Retrofit> retrofitProvider;

  public MemberGetMemberApiFactory2(MemberGetMemberApiFactory apiFactory,
      Provider<Retrofit> retrofitProvider) {
    this.apiFactory = apiFactory;
    this.retrofitProvider = retrofitProvider;
  }

  public static MemberGetMemberApiFactory2 create(MemberGetMemberApiFactory apiFactory,
      Provider<Retrofit> retrofitProvider) {
    return new MemberGetMemberApiFactory2(apiFactory, retrofitProvider);
  }

  public static MemberGetMemberApi provideInstance(MemberGetMemberApiFactory apiFactory,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API fails here instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(apiFactory.createMemberGetMemberApi(retrofit));
  }

  @Override

  public MemberGetMemberApi get() {
    return provideInstance(apiFactory, retrofitProvider.get());
  }
}
