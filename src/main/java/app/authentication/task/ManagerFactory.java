/*
 * Builds UpdateGoogleAuthenticationFlowMetadataTask objects for a Dagger graph from a Context
 * provider and a StartAuthenticationFlowData provider. get reads both providers and hands the
 * values to newInstance, the only place the task constructor is called. Callers that hold the
 * values already can use newInstance without providers.
 */
package app.authentication.task;

import authentication.StartAuthenticationFlowData;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ManagerFactory implements Factory<UpdateGoogleAuthenticationFlowMetadataTask> {
  private final Provider<Context> contextProvider;
  private final Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider;

  public ManagerFactory(Provider<Context> contextProvider, Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    this.contextProvider = contextProvider;
    this.startAuthenticationFlowDataProvider = startAuthenticationFlowDataProvider;
  }

  public static ManagerFactory of(Provider<Context> contextProvider, Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    return new ManagerFactory(contextProvider, startAuthenticationFlowDataProvider);
  }

  public static UpdateGoogleAuthenticationFlowMetadataTask newInstance(Context context, StartAuthenticationFlowData startAuthenticationFlowData) {
    return new UpdateGoogleAuthenticationFlowMetadataTask(context, startAuthenticationFlowData);
  }

  @Override
  public UpdateGoogleAuthenticationFlowMetadataTask get() {
    // The Context is fetched before the flow data, matching the constructor order. A fresh task
    // comes back on each call.
    return newInstance(this.contextProvider.get(), this.startAuthenticationFlowDataProvider.get());
  }
}
