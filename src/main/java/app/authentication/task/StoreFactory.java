/*
 * Builds UpdateEmailAuthenticationFlowMetadataTask objects for a Dagger graph from a Context
 * provider and a StartAuthenticationFlowData provider. get reads both providers and passes the
 * values to newInstance, which calls the task constructor. newInstance can also be used directly
 * by callers holding both values.
 */
package app.authentication.task;

import authentication.StartAuthenticationFlowData;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<UpdateEmailAuthenticationFlowMetadataTask> {
  private final Provider<Context> contextProvider;
  private final Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider;

  public StoreFactory(Provider<Context> contextProvider, Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    this.contextProvider = contextProvider;
    this.startAuthenticationFlowDataProvider = startAuthenticationFlowDataProvider;
  }

  public static StoreFactory of(Provider<Context> contextProvider, Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    return new StoreFactory(contextProvider, startAuthenticationFlowDataProvider);
  }

  public static UpdateEmailAuthenticationFlowMetadataTask newInstance(Context context, StartAuthenticationFlowData startAuthenticationFlowData) {
    return new UpdateEmailAuthenticationFlowMetadataTask(context, startAuthenticationFlowData);
  }

  @Override
  public UpdateEmailAuthenticationFlowMetadataTask get() {
    // A fresh task is constructed on each call. The providers alone decide whether its Context and
    // flow data are shared.
    return newInstance(this.contextProvider.get(), this.startAuthenticationFlowDataProvider.get());
  }
}
