package com.alvotia;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvotia.core.AddressInfo;
import com.alvotia.core.AppContextHolder;
import com.alvotia.core.FeatureToggle;
import com.alvotia.core.SdkLog;
import com.alvotia.core.InitCallback;
import com.alvotia.core.InstallationIdStore;
import com.alvotia.core.OptionsManager;
import com.alvotia.core.SdkComponents2;
import com.alvotia.core.SdkInitializer2;
import com.alvotia.core.ServiceLocator;
import com.alvotia.core.Task4;
import com.alvotia.core.ThreadPools;
import com.alvotia.core.VoidTask;
import com.alvotia.core.Validations;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Entry point of the SDK.
 */
@Keep
public class Alvotia {
    /**
     * Three seconds expressed in milliseconds (3000).
     */
    private static final long ASYNC_WAIT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(3L);

    private Alvotia() {
    }

    /**
     * Disables the SDK.
     *
     * @param application An Application object
     */
    public static void disable(@NonNull final Application application) {
        SdkInitializer2.enableAndInitialize(application);
    }

    /**
     * Initializes the SDK with default options.
     *
     * @param application An Application object
     */
    public static void init(@NonNull final Application application) {
        // The application context is stored before the toggle and initializer run, because every
        // other entry point reads it back through AppContextHolder.
        Context appContext = application.getApplicationContext();
        AppContextHolder.init(appContext);
        // Enables the feature toggle before initialization starts.
        FeatureToggle.setEnabled(true);
        SdkInitializer2.initializeWithDefaults(appContext);
    }

    /**
     * Initializes the SDK with custom options. This method uses {@link AlvotiaOptions} to set
     * your {@code applicationId} and other custom options for the SDK.
     * You can use {@link AlvotiaOptions.Builder} in order to build a valid {@link AlvotiaOptions}.
     *
     * @param application Your application.
     * @param options       An instance of {@link AlvotiaOptions}.
     *
     * @see AlvotiaOptions.Builder
     */
    public static void init(@NonNull final Application application, @NonNull final AlvotiaOptions options) {
        Context appContext = application.getApplicationContext();
        AppContextHolder.init(appContext);
        FeatureToggle.setEnabled(true);
        SdkInitializer2.initializeWithOptions(appContext, options);
    }

    /**
     * Sets the user's address.
     *
     * @param address the user's current address.
     *
     * @deprecated The user address no longer needs to be set manually.
     */
    @Deprecated
    public static void setAddress(@Nullable final Address address) {
        final Context context = AppContextHolder.getAppContext();
        // Every public call first checks initialization and returns silently if it fails; none of
        // them throws to the caller for this.
        if (!Validations.checkInitialized(context, "setAddress()")) {
            return;
        }
        // Null is rejected instead of treated as a clear request; clearAddress() is the only way
        // to remove an address.
        if (address == null) {
            SdkLog.logWarning("Null Address received: user address won't be set. If you wanted to clear user address, please call clearUserAddress().");
            return;
        }
        // The work is deferred until initialization completes; on failure only a warning is logged
        // and the address is dropped.
        SdkInitializer2.runWhenInitialized(context, new InitCallback() {
            @Override
            public void onSuccess() {
                ServiceLocator.getSensorManager().setAddress(new AddressInfo(address).toPostalAddress());
            }

            @Override
            public void onFailure() {
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
            }
        });
    }

    /**
     * Clears the previously set address.
     * @see #setAddress(Address)
     *
     * @deprecated The user address no longer needs to be set manually.
     */
    @Deprecated
    public static void clearAddress() {
        final Context context = AppContextHolder.getAppContext();
        if (!Validations.checkInitialized(context, "clearAddress()")) {
            return;
        }
        SdkInitializer2.runWhenInitialized(context, new InitCallback() {
            @Override
            public void onSuccess() {
                ServiceLocator.getSensorManager().clearAddress();
            }

            @Override
            public void onFailure() {
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
            }
        });
    }

    /**
     * Sets the account id identifying the user's account.
     *
     * @param accountId user account id.
     * @see #trackEvent(String)
     *
     */
    public static void setAccountId(@NonNull String accountId) {
        final Context context = AppContextHolder.getAppContext();
        if (!Validations.checkInitialized(context, "setAccountId()")) {
            return;
        }
        // An empty id is rejected the same way as null, so clearing must go through
        // clearAccountId().
        if (accountId == null || accountId.isEmpty()) {
            SdkLog.logWarning("Invalid accountId received: account won't be set. To clear the accountId, please call clearAccountId().");
            return;
        }
        // Only warns; the id is still stored even if it looks like personal data.
        Validations.warnIfPii(accountId, "accountId");
        SdkInitializer2.runWhenInitialized(context, new InitCallback() {
            @Override
            public void onSuccess() {
                ServiceLocator.getSensorManager().setAccountId(accountId);
            }

            @Override
            public void onFailure() {
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
            }
        });
    }

    /**
     * Clears the previously set {@code accountId}.
     *
     * @see #setAccountId(String)
     *
     */
    public static void clearAccountId() {
        final Context context = AppContextHolder.getAppContext();
        if (!Validations.checkInitialized(context, "clearAccountId()")) {
            return;
        }
        SdkInitializer2.runWhenInitialized(context, new InitCallback() {
            @Override
            public void onSuccess() {
                ServiceLocator.getSensorManager().clearAccountId();
            }

            @Override
            public void onFailure() {
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
            }
        });
    }

    /**
     * Returns the installation id, or {@code null} if the SDK is not initialized.
     *
     */
    @Nullable
    public static String getInstallationId() {
        boolean sdkInitialized = Validations.checkInitialized(AppContextHolder.getAppContext(), "getInstallationId()");
        // Returns null without waiting when the SDK is not initialized; fetchInstallationId()
        // waits for initialization instead.
        if (!sdkInitialized)
            return null;
        SdkLog.logInfo("Call to getInstallationId() successful");
        return InstallationIdStore.getInstance().getId();
    }

    /**
     * Fetches the installation id asynchronously.
     *
     * @param listener Listener to be notified about the installation id.
     */
    public static void fetchInstallationId(@NonNull final AlvotiaListener<String> listener) {
        final Context context = AppContextHolder.getAppContext();
        if (!Validations.checkInitialized(context, "fetchInstallationId()")) {
            return;
        }
        SdkInitializer2.runWhenInitialized(context, new InitCallback() {
            @Override
            public void onSuccess() {
                // The id is read on the initialization callback's thread, but the listener is
                // always called on the main thread.
                final String id = InstallationIdStore.getInstance().getId();
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success is reported only when an id exists; a null id gives a failed
                        // Result.
                        listener.onResult(new Result<>(id != null, id));
                    }
                });
            }

            @Override
            public void onFailure() {
                // Unlike most calls here, a failed initialization still notifies the listener,
                // with a failed result.
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(new Result<String>(false,null));
                    }
                });
            }
        });
    }

    /**
     * Tracks app events.
     *
     * @param eventName the code name of an event to be tracked
     */
    public static void trackEvent(@NonNull String eventName) {
        trackEvent(eventName, null);
    }

    /**
     * Tracks app events.
     *
     * @param eventName   the code name of an event to be tracked
     * @param eventProperties the properties of the event captured
     */
    public static void trackEvent(@NonNull String eventName, @Nullable EventProperties eventProperties) {
        // Any Throwable, including a null eventName from checkNotNull, is logged instead of
        // reaching the host app.
        try {
            Context context = AppContextHolder.getAppContext();
            if (!Validations.checkInitialized(context, "trackEvent()")) {
                return;
            }
            Validations.checkNotNull(eventName, "eventName");
            SdkInitializer2.runWhenInitialized(context, new TrackEventCallback(eventName, eventProperties));
        } catch (Throwable e) {
            SdkLog.logWarningWithException("Could not track event " + eventName, e);
        }
    }

    /**
     * Tracks localized app events.
     *
     * @param eventName the code name of an event to be tracked
     */
    public static void trackLocalizedEvent(@NonNull String eventName) {
        trackLocalizedEvent(eventName, null);
    }

    /**
     * Tracks localized app events.
     *
     * @param eventName   the code name of an event to be tracked
     * @param eventProperties the properties of the event captured
     */
    public static void trackLocalizedEvent(@NonNull String eventName, @Nullable EventProperties eventProperties) {
        // Same as trackEvent: failures are logged and never thrown to the caller.
        try {
            Context context = AppContextHolder.getAppContext();
            if (!Validations.checkInitialized(context, "trackLocalizedEvent()")) {
                return;
            }
            Validations.checkNotNull(eventName, "eventName");
            SdkInitializer2.runWhenInitialized(context, new TrackLocalizedEventCallback(eventName, eventProperties));
        } catch (Throwable e) {
            SdkLog.logWarningWithException("Could not track event " + eventName, e);
        }
    }

    /**
     * Enables or disables location tracking.
     *
     * @param enabled sets location tracking enabled/disabled
     */
    public static void setLocationEnabled(boolean enabled) {
        final Context context = AppContextHolder.getAppContext();
        if (!Validations.checkInitialized(context, "setLocationEnabled()")) {
            return;
        }
        SdkInitializer2.runWhenInitialized(context, new InitCallback() {
            @Override
            public void onSuccess() {
                // The stored option is updated first, then the running components get the new
                // value on a background executor.
                OptionsManager.getInstance(context).setLocationTrackingAtRuntime(enabled);
                setLocallyEnabledAtRuntime(enabled);
            }

            @Override
            public void onFailure() {
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
            }
        });
    }

    /**
     * Requests a display of the privacy consent dialog.
     *
     * @param options    Configuration for the dialog that will be displayed.
     * @return a request that can be cancelled if needed.
     *
     * @see ConsentResult
     */
    @NonNull
    public static ConsentRequest requestPrivacyConsent(@NonNull ConsentDialogOptions options) {
        return requestPrivacyConsent(options, null);
    }

    /**
     * Requests a display of the privacy consent dialog.
     * If the SDK could not be initialized, the listener receives an empty {@link ConsentResult}.
     *
     * @param options    Configuration for the dialog that will be displayed.
     * @param listener   Listener to be notified about the result.
     * @return a request that can be cancelled if needed.
     *
     * @see ConsentResult
     */
    @NonNull
    public static ConsentRequest requestPrivacyConsent(@NonNull ConsentDialogOptions options, @Nullable final ConsentListener listener) {
        // A request object is always returned, even when the SDK is not initialized, so callers
        // never get null.
        final ConsentRequest request = new ConsentRequest();
        final Context appContext = AppContextHolder.getAppContext();
        if (!Validations.checkInitialized(appContext, "requestPrivacyConsent()")) {
            return request;
        }

        SdkInitializer2.runWhenInitialized(appContext, new InitCallback() {
            @Override
            public void onSuccess() {
                request.show(options, listener);
            }

            @Override
            public void onFailure() {
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
                // The listener is optional; when present it receives an empty ConsentResult on the
                // main thread after initialization fails.
                if (listener != null) {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onConsentResult(new ConsentResult());
                        }
                    });
                }
            }
        });

        return request;
    }

    /**
     * Gives consent for the given consent types.
     *
     * @param allowed consent types to be given
     */
    public static void allowConsentTypes(@NonNull final Set<String> allowed) {
        final Context appContext = AppContextHolder.getAppContext();
        if (!Validations.checkInitialized(appContext, "allowConsentTypes()")) {
            return;
        }
        SdkInitializer2.runWhenInitialized(appContext, new InitCallback() {
            @Override
            public void onSuccess() {
                ServiceLocator.getDeviceSnapshotter().allowConsentTypes(allowed);
            }

            @Override
            public void onFailure() {
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
            }
        });
    }

    /**
     * Denies consent for the given consent types.
     *
     * @param denied consent types to be denied
     */
    public static void denyConsentTypes(@Nullable final Set<String> denied) {
        final Context appContext = AppContextHolder.getAppContext();
        if (!Validations.checkInitialized(appContext, "denyConsentTypes()")) {
            return;
        }
        SdkInitializer2.runWhenInitialized(appContext, new InitCallback() {
            @Override
            public void onSuccess() {
                ServiceLocator.getDeviceSnapshotter().denyConsentTypes(denied);
            }

            @Override
            public void onFailure() {
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
            }
        });
    }

    /**
     * Checks consent for the given consent types.
     *
     * @param listener   Listener to be notified about the result.
     * @param toCheck    consent types to be checked
     */
    public static void checkConsent(@NonNull final ConsentListener listener, @NonNull final Set<String> toCheck) {
        final Context appContext = AppContextHolder.getAppContext();
        if (!Validations.checkInitialized(appContext, "checkConsent()")) {
            return;
        }
        SdkInitializer2.runWhenInitialized(appContext, new InitCallback() {
            @Override
            public void onSuccess() {
                // States are read on the callback thread, and only the finished map is handed to
                // the main thread.
                final Map<String, ConsentState> map = ServiceLocator.getDeviceSnapshotter().getConsentStates(toCheck);
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsentResult(new ConsentResult(map));
                    }
                });
            }

            @Override
            public void onFailure() {
                // On initialization failure the listener is never called.
                SdkLog.logWarning("SDK initialization unsuccessful. Check the logs for more details.");
            }
        });
    }

    /**
     * Applies the location setting to the running SDK components.
     *
     * @see #setLocationEnabled(boolean)
     */
    private static void setLocallyEnabledAtRuntime(final boolean enabled) {
        // Runs on the shared executor, so the change takes effect after this method returns.
        Task4.builder()
            .setExecutor(ThreadPools.getExecutor())
            .runNext(new VoidTask() {
                @Override
                public void run() {
                    SdkComponents2.getNetworkInfo().setLocallyEnabled(enabled);
                }
            })
            .duplicate();
    }

    /**
     * Utility function for running actions on the main thread.
     *
     * @param runnable action to be executed.
     */
    private static void runOnMainThread(@NonNull Runnable runnable) {
        // A new Handler on the main looper is made per call; the runnable runs later, never
        // inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
