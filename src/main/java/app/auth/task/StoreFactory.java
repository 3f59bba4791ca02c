package app.auth.task;

import android.content.Context;

import authentication.UpdatePhoneOtpMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppUpdatePhoneOtpMetadataTask on every get() call and fetches both dependencies from their
 * providers again each time, so nothing is cached here.
 */
public final class StoreFactory implements Factory<AppUpdatePhoneOtpMetadataTask> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdatePhoneOtpMetadata> serviceProvider;

  public StoreFactory(Provider<Context> contextProvider,
      Provider<UpdatePhoneOtpMetadata> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static StoreFactory create(Provider<Context> contextProvider,
      Provider<UpdatePhoneOtpMetadata> serviceProvider) {
    return new StoreFactory(contextProvider, serviceProvider);
  }

  /**
   * Static entry point so callers holding ready dependencies can build the task without a factory.
   */
  public static AppUpdatePhoneOtpMetadataTask newInstance(Context context, UpdatePhoneOtpMetadata service) {
    return new AppUpdatePhoneOtpMetadataTask(context, service);
  }

  @Override
  public AppUpdatePhoneOtpMetadataTask get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }
}
