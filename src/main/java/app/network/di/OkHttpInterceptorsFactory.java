/*
 * Produces the HttpClientBuilderFactory by passing HttpClientModule.createHttpClientBuilderFactory
 * an OkHttpClient, thirteen Interceptors, two Interceptor sets, a sy2.a_2 value, a BuildCheck and
 * a BuildFilter. get resolves eighteen of the nineteen Providers at once. The thirteenth
 * interceptor goes on as a Provider and becomes a method reference, so the module decides when,
 * and how often, that interceptor is obtained. The constructor and create only store Providers.
 * All work happens in get and in the static provideHttpClientBuilderFactory, which also rejects a
 * null result.
 */
package app.network.di;

import app.build.BuildCheck;
import app.build.BuildFilter;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import java.util.Set;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpInterceptorsFactory implements Factory<HttpClientBuilderFactory> {
  /**
   * This OkHttpClient is an input to the builder factory, while OkHttpClientFactory consumes a
   * HttpClientBuilderFactory. The binding behind this Provider must therefore not depend on this
   * factory's own result, or get would call back into itself.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<Interceptor> thirdInterceptorProvider;

  private final Provider<Interceptor> fourthInterceptorProvider;

  private final Provider<Interceptor> fifthInterceptorProvider;

  private final Provider<Interceptor> sixthInterceptorProvider;

  private final Provider<Interceptor> seventhInterceptorProvider;

  private final Provider<Interceptor> eighthInterceptorProvider;

  private final Provider<Interceptor> ninthInterceptorProvider;

  private final Provider<Interceptor> tenthInterceptorProvider;

  private final Provider<Interceptor> eleventhInterceptorProvider;

  private final Provider<Interceptor> twelfthInterceptorProvider;

  /**
   * Unlike the other twelve interceptor Providers, this one travels through get and
   * provideHttpClientBuilderFactory unresolved. How often its interceptor is built depends on how
   * often the module invokes the method reference it receives.
   */
  private final Provider<Interceptor> thirteenthInterceptorProvider;

  /**
   * Both sets are resolved once per get call and passed as whole Set values, so an empty set
   * reaches the module unchanged.
   */
  private final Provider<Set<Interceptor>> firstInterceptorSetProvider;

  private final Provider<Set<Interceptor>> secondInterceptorSetProvider;

  /**
   * Supplies a sy2.a_2 value that is passed through untouched as the seventeenth argument of the
   * module call.
   */
  private final Provider<sy2.a_2> bugsnagOkHttpPluginProvider;

  private final Provider<BuildCheck> buildCheckProvider;

  private final Provider<BuildFilter> buildFilterProvider;

  public OkHttpInterceptorsFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider,
      Provider<Interceptor> fourthInterceptorProvider,
      Provider<Interceptor> fifthInterceptorProvider,
      Provider<Interceptor> sixthInterceptorProvider,
      Provider<Interceptor> seventhInterceptorProvider,
      Provider<Interceptor> eighthInterceptorProvider,
      Provider<Interceptor> ninthInterceptorProvider,
      Provider<Interceptor> tenthInterceptorProvider,
      Provider<Interceptor> eleventhInterceptorProvider,
      Provider<Interceptor> twelfthInterceptorProvider,
      Provider<Interceptor> thirteenthInterceptorProvider,
      Provider<Set<Interceptor>> firstInterceptorSetProvider,
      Provider<Set<Interceptor>> secondInterceptorSetProvider,
      Provider<sy2.a_2> bugsnagOkHttpPluginProvider,
      Provider<BuildCheck> buildCheckProvider, Provider<BuildFilter> buildFilterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.fifthInterceptorProvider = fifthInterceptorProvider;
    this.sixthInterceptorProvider = sixthInterceptorProvider;
    this.seventhInterceptorProvider = seventhInterceptorProvider;
    this.eighthInterceptorProvider = eighthInterceptorProvider;
    this.ninthInterceptorProvider = ninthInterceptorProvider;
    this.tenthInterceptorProvider = tenthInterceptorProvider;
    this.eleventhInterceptorProvider = eleventhInterceptorProvider;
    this.twelfthInterceptorProvider = twelfthInterceptorProvider;
    this.thirteenthInterceptorProvider = thirteenthInterceptorProvider;
    this.firstInterceptorSetProvider = firstInterceptorSetProvider;
    this.secondInterceptorSetProvider = secondInterceptorSetProvider;
    this.bugsnagOkHttpPluginProvider = bugsnagOkHttpPluginProvider;
    this.buildCheckProvider = buildCheckProvider;
    this.buildFilterProvider = buildFilterProvider;
  }

  /**
   * Same nineteen Providers in the same order as the constructor. Thirteen share the type
   * Provider<Interceptor> and two share Provider<Set<Interceptor>>, so a misordered argument still
   * compiles.
   */
  public static OkHttpInterceptorsFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider,
      Provider<Interceptor> fourthInterceptorProvider,
      Provider<Interceptor> fifthInterceptorProvider,
      Provider<Interceptor> sixthInterceptorProvider,
      Provider<Interceptor> seventhInterceptorProvider,
      Provider<Interceptor> eighthInterceptorProvider,
      Provider<Interceptor> ninthInterceptorProvider,
      Provider<Interceptor> tenthInterceptorProvider,
      Provider<Interceptor> eleventhInterceptorProvider,
      Provider<Interceptor> twelfthInterceptorProvider,
      Provider<Interceptor> thirteenthInterceptorProvider,
      Provider<Set<Interceptor>> firstInterceptorSetProvider,
      Provider<Set<Interceptor>> secondInterceptorSetProvider,
      Provider<sy2.a_2> bugsnagOkHttpPluginProvider,
      Provider<BuildCheck> buildCheckProvider, Provider<BuildFilter> buildFilterProvider) {
    return new OkHttpInterceptorsFactory(okHttpClientProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, fifthInterceptorProvider, sixthInterceptorProvider, seventhInterceptorProvider, eighthInterceptorProvider, ninthInterceptorProvider, tenthInterceptorProvider, eleventhInterceptorProvider, twelfthInterceptorProvider, thirteenthInterceptorProvider, firstInterceptorSetProvider, secondInterceptorSetProvider, bugsnagOkHttpPluginProvider, buildCheckProvider, buildFilterProvider);
  }

  /**
   * Takes resolved values for everything except the thirteenth interceptor, which stays a
   * Provider. Code calling this directly must pass that Provider, not an Interceptor instance.
   */
  public static HttpClientBuilderFactory provideHttpClientBuilderFactory(OkHttpClient okHttpClient,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, Interceptor fifthInterceptor, Interceptor sixthInterceptor,
      Interceptor seventhInterceptor, Interceptor eighthInterceptor,
      Interceptor ninthInterceptor, Interceptor tenthInterceptor,
      Interceptor eleventhInterceptor, Interceptor twelfthInterceptor,
      Provider<Interceptor> thirteenthInterceptorProvider,
      Set<Interceptor> firstInterceptorSet, Set<Interceptor> secondInterceptorSet,
      sy2.a_2 bugsnagOkHttpPlugin, BuildCheck buildCheck, BuildFilter buildFilter) {
    // thirteenthInterceptorProvider::get binds the Provider now but calls get only when the module
    // invokes the reference. A null builder factory from the module makes checkNotNullFromProvides
    // throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.createHttpClientBuilderFactory(okHttpClient, firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, fifthInterceptor, sixthInterceptor, seventhInterceptor, eighthInterceptor, ninthInterceptor, tenthInterceptor, eleventhInterceptor, twelfthInterceptor, thirteenthInterceptorProvider::get, firstInterceptorSet, secondInterceptorSet, bugsnagOkHttpPlugin, buildCheck, buildFilter));
  }

  /**
   * Each call resolves eighteen Providers in argument order, from the OkHttpClient to the
   * BuildFilter, and calls the module again; this class keeps no result between calls.
   */
  @Override
  public HttpClientBuilderFactory get() {
    // the thirteenth interceptor is handed over as its provider, not resolved here
    return provideHttpClientBuilderFactory(okHttpClientProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), fifthInterceptorProvider.get(), sixthInterceptorProvider.get(), seventhInterceptorProvider.get(), eighthInterceptorProvider.get(), ninthInterceptorProvider.get(), tenthInterceptorProvider.get(), eleventhInterceptorProvider.get(), twelfthInterceptorProvider.get(), thirteenthInterceptorProvider, firstInterceptorSetProvider.get(), secondInterceptorSetProvider.get(), bugsnagOkHttpPluginProvider.get(), buildCheckProvider.get(), buildFilterProvider.get());
  }
}
