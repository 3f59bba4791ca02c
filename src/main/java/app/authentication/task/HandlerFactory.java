package app.authentication.task;

import authentication.StartAuthenticationFlowData;

import android.content.Context;

import providers.Provider2;

import inject.Factory;

/**
 * Builds an UpdateFacebookAuthenticationFlowMetadataTask from two providers.
 */
public final class HandlerFactory implements Factory<UpdateFacebookAuthenticationFlowMetadataTask> {
  private final Provider2<Context> contextProvider;
  private final Provider2<StartAuthenticationFlowData> startAuthenticationFlowDataProvider;

  public HandlerFactory(Provider2<Context> contextProvider, Provider2<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    this.contextProvider = contextProvider;
    this.startAuthenticationFlowDataProvider = startAuthenticationFlowDataProvider;
  }

  public static HandlerFactory of(Provider2<Context> contextProvider, Provider2<StartAuthenticationFlowData> startAuthenticationFlowDataProvider) {
    return new HandlerFactory(contextProvider, startAuthenticationFlowDataProvider);
  }

  /**
   * Creates the task from ready values; the context comes first, matching the task constructor.
   */
  public static UpdateFacebookAuthenticationFlowMetadataTask newInstance(Context context, StartAuthenticationFlowData startAuthenticationFlowData) {
    return new UpdateFacebookAuthenticationFlowMetadataTask(context, startAuthenticationFlowData);
  }

  @Override
  public UpdateFacebookAuthenticationFlowMetadataTask get() {
    // Builds a new task on every call, asking each provider once.
    return newInstance(this.contextProvider.get(), this.startAuthenticationFlowDataProvider.get());
  }
}
