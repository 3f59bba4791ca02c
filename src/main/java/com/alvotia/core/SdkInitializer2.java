/*
 * Coordinates start-up of the registered SDK modules and records in a static flag whether a full
 * initialization finished. initializeInternal checks the feature toggle, resolves options and
 * seeds the installation id on the calling thread. It then hands the rest to a background task
 * that, if not already initialized, checks the installed version, resolves options again and, when
 * an app ID is present, runs every module in SdkRegistry with those options. Callbacks get
 * onSuccess or onFailure from the static flag when that task finishes. initialize(Context) runs a
 * lighter pass that calls each module's context-only initializer and ignores failures.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

public class SdkInitializer2 {

  private static final String TAG = AlvotiaLogger.tagFor(SdkInitializer2.class);

  /**
   * Set true only after every registered module's options initializer returned without throwing;
   * nothing in this class sets it back to false.
   */
  private static boolean initialized = false;

  public static void initialize(Context context) {
    initializeSdks(context);
  }

  public static boolean isEnabled() {
    return FeatureToggle.isEnabled();
  }

  public static void initializeWithDefaults(Context context) {

    initializeWithOptions(context, null);
  }

  public static void initializeWithOptions(Context context, AlvotiaOptions alvotiaOptions) {

    initializeInternal(context, alvotiaOptions, null);
  }

  public static boolean isInitialized() {
    return SdkInitializer2.initialized;
  }

  /**
   * Reports the current state without starting anything: onSuccess if initialized, otherwise
   * onFailure.
   */
  public static void initialize(InitCallback callback) {
    notifyCallback(callback);
  }

  public static void initialize(Context context, AlvotiaOptions alvotiaOptions) {
    initializeAll(context, alvotiaOptions);
  }

  public static void initialize(Context context, InitCallback callback) {
    initializeInternal(context, null, callback);
  }

  private static void initializeInternal(Context context, AlvotiaOptions options, InitCallback callback) {
    // When disabled, nothing is initialized, but a given callback still gets onFailure on the
    // default executor rather than on the caller's thread.
    if (!isEnabled()) {
      SdkLog.logWarning(
              "Alvotia SDK is disabled and won't auto initialize from any method call except Alvotia.init(). Please explicitly call InLoco.init() to re-enable the SDK");
      if (callback != null) {
        Task4.builder()
                .withExecutor(
                        ThreadPools.getDefaultExecutor())
                .withTask(
                        new VoidTask() {
                          @Override
                          public void run() {
                            callback.onFailure();
                          }
                        })
                .execute();
      }

      return;
    }
    final Context applicationContext = context.getApplicationContext();

    Dispatcher.getInstance().init(context);
    OptionsManager optionsManager = OptionsManager.getInstance(applicationContext);
    AlvotiaOptions alvotiaOptions = optionsManager.initialize(options);

    // When present, the app ID is used as the installation-id seed; otherwise the seed is set to
    // null.
    boolean hasAppId = alvotiaOptions != null && alvotiaOptions.getAppId() != null;

    String seed = null;
    if (hasAppId) {
      seed = alvotiaOptions.getAppId();
    }
    InstallationIdStore.getInstance().setSeed(seed);

    Task4.builder()
            .withExecutor(
                    ThreadPools.getDefaultExecutor())
            .withTask(
                    new VoidTask() {
                      @Override
                      public void run() {
                        // An SDK that is already initialized only reports its state, so this path
                        // does not run the modules a second time.
                        if (SdkInitializer2.isInitialized()) {
                          SdkInitializer2.initialize(callback);
                        } else {
                          InstallTracker.getInstance(context).checkVersion();

                          OptionsManager optionsManager = OptionsManager.getInstance(applicationContext);
                          // Options are resolved again inside the task, separately from the ones
                          // resolved on the caller's thread above.
                          AlvotiaOptions resolvedOptions = optionsManager.initialize(options);
                          if (resolvedOptions != null && resolvedOptions.getAppId() != null) {
                            SdkInitializer2.initialize(applicationContext, resolvedOptions);
                          } else {
                            SdkLog.logError("App ID not found. Please check if it is present in the alvotia.xml file");
                          }
                          // Runs whether or not an app ID was found, so without one the callback
                          // gets onFailure unless an earlier run already set the flag.
                          SdkInitializer2.initialize(callback);
                        }
                      }
                    })
            .withExceptionHandler(SetLanleLioTipsAvailableUseCase.MAIN)
            .execute();
  }

  private static void initializeAll(final Context context, AlvotiaOptions alvotiaOptions) {
    try {
      for (SdkRegistry.SdkType type : SdkRegistry.getInstance().getSdkTypes()) {
        initializeSdkWithOptions(type, context.getApplicationContext(), alvotiaOptions);
      }
      // Reached only if no module threw; one failure stops the loop, leaves the later modules
      // uninitialized, keeps the flag false and passes the error to the MAIN handler.
      initialized = true;
    } catch (Throwable e) {
      SdkLog.logError("Alvotia SDK Initialization error: " + e.getMessage());
      SetLanleLioTipsAvailableUseCase.MAIN.uncaughtException(Thread.currentThread(), e);
    }
  }

  private static void initializeSdks(final Context context) {
    try {
      for (SdkRegistry.SdkType type : SdkRegistry.getInstance().getSdkTypes()) {
        initializeSdk(context.getApplicationContext(), type);
      }
    } catch (Throwable ignored) {
      // Failures of this light initialization are silently ignored.
    }
  }

  private static void notifyCallback(InitCallback callback) {
    // A null callback is allowed and simply ignored.
    if (callback == null) {
      return;
    }
    try {
      if (initialized) {
        callback.onSuccess();
      } else {
        callback.onFailure();
      }
    } catch (Throwable t) {
      // Exceptions thrown by the callback itself are logged and do not propagate to the task.
      SdkLog.logError("Could not complete operation", t);
    }
  }

  private static void initializeSdkWithOptions(
      SdkRegistry.SdkType type, Context context, AlvotiaOptions options) {
    ModuleDescriptor descriptor = SdkRegistry.getInstance().getDescriptor(type);
    if (descriptor != null) {
      InstalledPackages packages = InstalledPackages.getInstance(context);
      // Missing manifest components produce only a warning, and the module is still initialized.
      if (!packages
          .containsPackages(
              descriptor
                  .getRequiredComponents())) {
        SdkLog.logWarning("Missing required manifest components for " +
                descriptor.getDescription() +
                ".");
      }
      SdkInitializer initializer = descriptor.getInitializer();
      if (initializer != null) {
        initializer.initialize(context, options);
      }
    }
  }

  private static void initializeSdk(final Context context, SdkRegistry.SdkType type) {
    ModuleDescriptor descriptor = SdkRegistry.getInstance().getDescriptor(type);
    if (descriptor != null) {
      SdkInitializer initializer = descriptor.getInitializer();
      if (initializer != null) {
        initializer.initialize(context);
      }
    }
  }

  public static void enableAndInitialize(Context context) {
    FeatureToggle.setEnabled(false);
    final Context applicationContext = context.getApplicationContext();

    // Schedules the light context-only pass on the default executor and returns at once.
    Task4.builder()
            .withExecutor(
                    ThreadPools.getDefaultExecutor())
            .withTask(
                    new VoidTask() {
                      @Override
                      public void run() {
                        SdkInitializer2.initialize(applicationContext);
                      }
                    })
            .execute();
  }
}
