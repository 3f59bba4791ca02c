/*
 * Builds a SafetyNetClient for Dagger from a Context provider. get resolves the context and passes
 * it to provide, which delegates to PlayServicesModule.Companion.
 */
package app.di.platform;

import android.content.Context;

import com.google.android.gms.safetynet.SafetyNetClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SafetyNetClientFactory
  implements Factory<SafetyNetClient>
{
  private final Provider<Context> contextProvider;
  
  public SafetyNetClientFactory(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }
  
  public static SafetyNetClientFactory create(Provider<Context> contextProvider)
  {
    return new SafetyNetClientFactory(contextProvider);
  }
  
  /**
   * Fails with an exception if PlayServicesModule.Companion returns null for this context.
   */
  public static SafetyNetClient provide(Context context)
  {
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.Companion.providesSafetyNetClient(context));
  }
  
  @Override
  public SafetyNetClient get()
  {
    // A context is fetched on each call, so each client is built for whatever context the provider
    // returns at that moment. This factory caches no client.
    return provide(contextProvider.get());
  }
}
