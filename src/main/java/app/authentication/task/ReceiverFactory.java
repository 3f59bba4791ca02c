/*
 * Builds UpdatePhoneAuthenticationFlowMetadataTask objects for a Dagger graph from a Context
 * provider and a StartAuthenticationFlowData provider. get reads both providers and passes the
 * values to newInstance, which calls the task constructor. newInstance also serves callers that
 * hold both values without providers.
 */
package app.authentication.task;

import authentication.StartAuthenticationFlowData;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReceiverFactory implements Factory<UpdatePhoneAuthenticationFlowMetadataTask> {
  private final Provider<Context> contextProvider;
  private final Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider;

  public ReceiverFactory(Provider<Context> contextProvider, Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    this.contextProvider = contextProvider;
    this.startAuthenticationFlowDataProvider = startAuthenticationFlowDataProvider;
  }

  public static ReceiverFactory of(Provider<Context> contextProvider, Provider<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    return new ReceiverFactory(contextProvider, startAuthenticationFlowDataProvider);
  }

  public static UpdatePhoneAuthenticationFlowMetadataTask newInstance(Context context, StartAuthenticationFlowData startAuthenticationFlowData) {
    return new UpdatePhoneAuthenticationFlowMetadataTask(context, startAuthenticationFlowData);
  }

  @Override
  public UpdatePhoneAuthenticationFlowMetadataTask get() {
    // Each call constructs a new task. Whether the Context and flow data are shared between tasks
    // is left to the providers.
    return newInstance(this.contextProvider.get(), this.startAuthenticationFlowDataProvider.get());
  }
}
