/*
 * Builds UpdateFacebookAuthenticationFlowMetadataTask objects for a Dagger graph from a Context
 * provider and a StartAuthenticationFlowData provider. get asks both providers for a value and
 * passes them to newInstance, which calls the task constructor. Callers that already hold both
 * values can call the static newInstance directly.
 */
package app.authentication.task;

import authentication.StartAuthenticationFlowData;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HandlerFactory implements Factory<UpdateFacebookAuthenticationFlowMetadataTask> {
  private final Provider<Context> contextProvider;
  private final Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider;

  public HandlerFactory(Provider<Context> contextProvider, Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    this.contextProvider = contextProvider;
    this.startAuthenticationFlowDataProvider = startAuthenticationFlowDataProvider;
  }

  public static HandlerFactory of(Provider<Context> contextProvider, Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    return new HandlerFactory(contextProvider, startAuthenticationFlowDataProvider);
  }

  public static UpdateFacebookAuthenticationFlowMetadataTask newInstance(Context context, StartAuthenticationFlowData startAuthenticationFlowData) {
    return new UpdateFacebookAuthenticationFlowMetadataTask(context, startAuthenticationFlowData);
  }

  @Override
  public UpdateFacebookAuthenticationFlowMetadataTask get() {
    // Every call yields a new task, because newInstance always constructs one. Only the providers
    // decide whether the dependencies are shared.
    return newInstance(this.contextProvider.get(), this.startAuthenticationFlowDataProvider.get());
  }
}
