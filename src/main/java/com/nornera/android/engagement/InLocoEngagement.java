package com.nornera.android.engagement;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nornera.android.core.annotations.ApiAccess;
import com.nornera.android.core.log.DevLogger;
import com.nornera.android.core.log.c;
import com.nornera.android.core.permissions.PermissionsListener;
import com.nornera.android.core.private_.dw;
import com.nornera.android.core.private_.dy;
import com.nornera.android.core.private_.ed;
import com.nornera.android.engagement.private_.al;
import com.nornera.android.engagement.private_.ay;
import com.nornera.android.engagement.private_.az;
import com.nornera.android.engagement.private_.b;
import com.nornera.android.engagement.private_.o;
import com.nornera.android.engagement.private_.p;
import com.nornera.android.engagement.private_.s;
import com.nornera.android.engagement.private_.y;
import com.nornera.android.engagement.request.PushProvider;
import com.nornera.android.engagement.user.EngageUser;
import com.nornera.android.location.InLoco;

import java.util.Map;

/**
 * The InLocoEngagement class provides methods that serve as the entry point to configure the SDK, such as
 * push notifications, push providers, the optional user data, custom events and privacy consent.
 */
@ApiAccess
public class InLocoEngagement
{

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////

    private static String TAG = c.a(InLocoEngagement.class);

    ///////////////////////////////////////////////////////////////////////////
    // General Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Initializes the InLocoEngagement SDK with options.
     * Errors in this call are reported instead of thrown.
     *
     * @param context The application context.
     * @param options The option flags
     */
    public static void init(@NonNull final Context context, InLocoEngagementOptions options)
    {
        // Any failure is passed to onError rather than thrown to the caller.
        try
        {
            b.e.a(context, options);
        }
        catch (Throwable throwable)
        {
            onError(throwable);
        }
    }

    /**
     * Returns the PushMessage object from a JSON payload sent in the RemoteMessage data. In most
     * cases, all you need is to call this method passing the RemoteMessage.
     *
     * @param context The application context.
     * @param data The data from the RemoteMessage
     * @return the PushMessage object associated to the RemoteMessage data or null, if an error occurs (e.g.: the remote
     * message is not associated to the InLocoEngagement SDK)
     */
    public static PushMessage decodeReceivedMessage(final Context context, @NonNull Map<String, String> data)
    {
        o engagementMessage = null;

        try
        {
            // Parsing runs on the calling thread, so a payload that cannot be decoded returns null
            // at once. The delivery work is queued and not awaited.
            engagementMessage = new y(new ay(context))
                    .a(data);

            // The lambda needs an effectively final copy, because engagementMessage is assigned
            // inside the try block.
            final o finalEngagementMessage = engagementMessage;

            dw.m()
                    .b(dy.b())
                    .b(new ed()
                    {
                        @Override
                        public void a()
                        {
                            InLocoEngagementOptions options = InLocoEngagementOptions.getInstance(context);

                            b.a_3.a(context, options);

                            al.h().a(finalEngagementMessage, null);

                            if (options.isDevelopmentEnvironment())
                            {
                                al.k().b();
                            }
                        }
                    })
                    .a(b.a_3)
                    .b();

            return new PushMessage(engagementMessage);
        }
        catch (Exception e)
        {
            DevLogger.w("Failed to decode message result: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Returns the PushMessage object from a JSON payload sent in the RemoteMessage data. In most
     * cases, all you need is to call this method passing the RemoteMessage.
     *
     * @param context The application context.
     * @param data The data from the RemoteMessage
     * @return the PushMessage object associated to the RemoteMessage data or null, if an error occurs (e.g.: the remote
     * message is not associated to the InLocoEngagement SDK)
     */
    public static PushMessage decodeReceivedMessage(final Context context, @NonNull String data)
    {
        o engagementMessage = null;

        try
        {
            // This is the same flow as the Map overload, but the development-mode hook calls c()
            // rather than b().
            engagementMessage = new y(new ay(context))
                    .a(data);

            final o finalEngagementMessage = engagementMessage;

            dw.m()
                    .b(dy.b())
                    .b(new ed()
                    {
                        @Override
                        public void a()
                        {
                            InLocoEngagementOptions options = InLocoEngagementOptions.getInstance(context);

                            b.a_3.a(context, options);

                            al.h().a(finalEngagementMessage, null);

                            if (options.isDevelopmentEnvironment())
                            {
                                al.k().c();
                            }
                        }
                    })
                    .a(b.a_3)
                    .b();

            return new PushMessage(engagementMessage);
        }
        catch (Exception e)
        {
            DevLogger.w("Failed to decode message result: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Shows a PushMessage as a notification in the status bar.
     *
     * @param context The application context.
     * @param message The message that should be presented in the notification
     * @param smallIcon the status bar icon resource id
     * @deprecated
     */
    @Deprecated
    public static void presentNotification(Context context, @NonNull PushMessage message, @DrawableRes int smallIcon)
    {
        presentNotification(context, message, smallIcon, null);
    }

    /**
     * Shows a PushMessage as a notification in the status bar.
     *
     * @param context The application context.
     * @param message The message that should be presented in the notification
     * @param smallIcon the status bar icon resource id
     * @param tag The tag string specifying the notification to be displayed
     *
     */
    public static void presentNotification(Context context, @NonNull PushMessage message, @DrawableRes int smallIcon, @Nullable String tag)
    {
        presentNotification(context, message, smallIcon, 0, tag);
    }

    /**
     * Shows a PushMessage as a notification in the status bar.
     *
     * @param context The application context.
     * @param message The message that should be presented in the notification
     * @param smallIcon the status bar icon resource id
     * @param picStyle the picture style
     * @deprecated
     */
    @Deprecated
    public static void presentNotification(Context context, @NonNull PushMessage message, @DrawableRes int smallIcon, int picStyle)
    {
        presentNotification(context, message, smallIcon, picStyle, null);
    }

    /**
     * Shows a PushMessage as a notification in the status bar.
     *
     * @param context The application context.
     * @param message The message that should be presented in the notification
     * @param smallIcon the status bar icon resource id
     * @param picStyle the picture style
     * @param tag The tag string specifying the notification to be displayed
     */
    public static void presentNotification(final Context context, @NonNull PushMessage message, @DrawableRes final int smallIcon, final int picStyle, @Nullable final String tag)
    {
        // The public PushMessage is rebuilt from its id, content, actions and trackers. The work
        // is queued, and errors are not caught on the calling thread.
        final o engagementMessage = new o(message.getId(), message.getContent(), message.getActions(), message.getTrackers());

        dw.m()
                .b(dy.b())
                .b(new ed()
                {
                    @Override
                    public void a()
                    {
                        InLocoEngagementOptions options = InLocoEngagementOptions.getInstance(context);

                        b.a_3.a(context, options);

                        al.i().a(engagementMessage, smallIcon, picStyle, tag, null);

                        if (options.isDevelopmentEnvironment())
                        {
                            al.k().d();
                        }
                    }
                })
                .a(b.a_3)
                .b();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Push Provider
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Sets the push provider that the InLocoEngagement SDK should use.
     *
     * @param context The application context.
     * @param pushProvider The PushProvider object
     */
    public static void setPushProvider(final Context context, final PushProvider pushProvider)
    {
        // A null provider is refused with a warning. Clearing the provider needs
        // clearPushProvider.
        if (pushProvider == null)
        {
            DevLogger.w("Null PushProvider received: push provider won't be set. If you wanted to clear push provider, please call clearPushProvider().");
            return;
        }

        try
        {
            final InLocoEngagementOptions options = InLocoEngagementOptions.getInstance(context);

            b.a_3.a(context, options);

            // The provider is stored synchronously before the background sync is queued. Only the
            // sync and the development hook run later.
            al.j().a(pushProvider);

            dw.m()
                    .b(dy.b())
                    .b(new ed()
                    {
                        @Override
                        public void a()
                        {
                            al.h().b();

                            if (options.isDevelopmentEnvironment())
                            {
                                al.k().a(pushProvider);
                            }
                        }
                    })
                    .a(b.a_3)
                    .b();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Unable to set push provider", throwable);
        }
    }

    /**
     * Returns the PushProvider resgistered as push provider, or null if none was previously set.
     *
     * @param context The application context.
     * @return the last PushProvider set by the setPushProvider(PushProvider pushProvider) method call
     */
    @Nullable
    public static PushProvider getPushProvider(Context context)
    {
        try
        {
            b.a_3.a(context, InLocoEngagementOptions.getInstance(context));
            return al.j().c();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Could not obtain the push provider", throwable);
            return null;
        }
    }

    /**
     * Clears the stored push provider.
     *
     * @param context The application context.
     */
    public static void clearPushProvider(final Context context)
    {
        try
        {
            b.a_3.a(context, InLocoEngagementOptions.getInstance(context));

            al.j().d();

            dw.m()
                    .b(dy.b())
                    .b(new ed()
                    {
                        @Override
                        public void a()
                        {
                            al.h().b();
                        }
                    })
                    .a(b.a_3)
                    .b();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Could not clear push provider", throwable);
        }
    }

    /**
     * Allows SDK user to enable or disable push notifications.
     *
     * @param context The application context.
     * @param isEnabled True to enable showing push notifications.
     */
    public static void setPushNotificationsEnabled(final Context context, final boolean isEnabled)
    {
        try
        {
            b.a_3
                    .a(context,
                            InLocoEngagementOptions.getInstance(context));

            al.j()
                    .a(isEnabled);

            dw.m()
                    .b(dy.b())
                    .b(new ed()
                    {
                        @Override
                        public void a()
                        {
                            al.h()
                                    .a(isEnabled, null);
                        }
                    })
                    .a(b.a_3)
                    .b();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Unable to set push notifications enabled", throwable);
        }
    }

    /**
     * Checks whether the client has opted in for push notifications
     *
     * @param context The application context.
     * @return whether the client has opted in for push notifications
     */
    public static boolean isPushNotificationsEnabled(Context context)
    {
        try
        {
            b.a_3
                    .a(context, InLocoEngagementOptions.getInstance(context));

            return al.j()
                    .e();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Could not verify if the device was opted in for push notifications", throwable);
            // If the check fails, the method reports that notifications are enabled.
            return true;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // User
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Sets the user information.
     *
     * @param context The application context.
     * @param user an instance of EngageUser, with the user information
     */
    public static void setUser(final Context context, final EngageUser user)
    {
        if (user == null)
        {
            DevLogger.w("Null EngageUser received: user won't be set. If you wanted to clear user, please call clearUser().");
            return;
        }

        try
        {
            final InLocoEngagementOptions options = InLocoEngagementOptions.getInstance(context);

            b.a_3.a(context, options);

            al.j().a(user);

            dw.m()
                    .b(dy.b())
                    .b(new ed()
                    {
                        @Override
                        public void a()
                        {
                            al.h().b();

                            if (options.isDevelopmentEnvironment())
                            {
                                al.k().e();
                            }
                        }
                    })
                    .a(b.a_3)
                    .b();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Could not set user", throwable);
        }
    }

    /**
     * Returns the user set by the setUser(EngageUser engageUser) method call. Returns null, if none user have been set.
     *
     * @param context The application context.
     * @return EngageUser instance or null.
     */
    @Nullable
    public static EngageUser getUser(Context context)
    {
        try
        {
            b.a_3.a(context, InLocoEngagementOptions.getInstance(context));
            return al.j().f();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Could not obtain the user", throwable);
            return null;
        }
    }

    /**
     * Clears the user info from all data stored in the SDK. Be cautious in calling this.
     *
     * @param context The application context.
     */
    public static void clearUser(final Context context)
    {
        try
        {
            b.a_3.a(context, InLocoEngagementOptions.getInstance(context));

            al.j().g();

            dw.m()
                    .b(dy.b())
                    .b(new ed()
                    {
                        @Override
                        public void a()
                        {
                            al.h().b();
                        }
                    })
                    .a(b.a_3)
                    .b();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Could not clear user", throwable);
        }
    }

    /**
     * Sets the user identification string. This call is wrapping the setUser(EngageUser engageUser) method,
     * setting the user id with this string.
     *
     * @param context The application context.
     * @param userId the user identification string
     */
    public static void setUserId(final Context context, String userId)
    {
        if (userId == null)
        {
            DevLogger.w("Null user id received: user id won't be set. If you wanted to clear user id, please call clearUserId().");
            return;
        }

        // This wraps the id in a new EngageUser, so setUserId replaces the whole stored user.
        setUser(context, new EngageUser(userId));
    }

    /**
     * Returns the user identification set by the setUserId(String userId) or setUser(EngageUser engageUser) method calls.
     * Returns null, if none user id have been set.
     *
     * @param context The application context.
     * @return the user identification set by the last setUserId(String userId) call
     */
    @Nullable
    public static String getUserId(Context context)
    {
        EngageUser engageUser = getUser(context);

        return engageUser != null ?
                engageUser.getUserId() :
                null;
    }

    /**
     * Clears the user identification from all data stored in the SDK.
     *
     * @param context The application context.
     */
    public static void clearUserId(final Context context)
    {
        // This clears the whole user, not only the id.
        clearUser(context);
    }

    /**
     * Store information about the user home address.
     *
     * @param context The application context.
     * @param userAddress The user address.
     */
    public static void setUserAddress(final Context context, Address userAddress)
    {
        if (userAddress == null)
        {
            DevLogger.w("Null Address received: user address won't be set. If you wanted to clear user address, please call clearUserAddress().");
            return;
        }

        try
        {
            final InLocoEngagementOptions options = InLocoEngagementOptions.getInstance(context);

            b.a_3.a(context, options);

            // The Android Address is converted with s before it is stored. getUserAddress converts
            // it back the same way.
            al.j().a(new s(userAddress).a());

            dw.m()
                    .b(dy.b())
                    .b(new ed()
                    {
                        @Override
                        public void a()
                        {
                            al.h().b();

                            if (options.isDevelopmentEnvironment())
                            {
                                al.k().f();
                            }
                        }
                    })
                    .a(b.a_3)
                    .b();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Could not set user address", throwable);
        }
    }

    /**
     * Returns the user address set by the setUserAddress(Address userAddress) method call. Returns null, if none user address have been set.
     *
     * @param context The application context.
     * @return Address instance or null.
     */
    @Nullable
    public static Address getUserAddress(Context context)
    {
        try
        {
            b.a_3.a(context, InLocoEngagementOptions.getInstance(context));
            p address = al.j().h();
            return address != null ? new s(address).b() : null;
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Could not obtain the user address", throwable);
            return null;
        }
    }

    /**
     * Clears the user address from all address stored in the SDK.
     *
     * @param context The application context.
     */
    public static void clearUserAddress(final Context context)
    {
        try
        {
            b.a_3.a(context, InLocoEngagementOptions.getInstance(context));
            al.j().i();

            dw.m()
                    .b(dy.b())
                    .b(new ed()
                    {
                        @Override
                        public void a()
                        {
                            al.h().b();
                        }
                    })
                    .a(b.a_3)
                    .b();
        }
        catch (Throwable throwable)
        {
            DevLogger.w("Could not clear user address", throwable);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event Tracker
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Wrapper method for InLoco.trackEvent.
     *
     * @param context The application context.
     * @param screenName name of the screen that defines a funnel stage
     */
    public static void trackEvent(final Context context, final String screenName)
    {
        trackEvent(context, screenName, null);
    }

    /**
     * Wrapper method for InLoco.trackEvent.
     *
     * @param context The application context.
     * @param screenName name of the screen that defines a funnel stage
     * @param params String params associated with the screen
     */
    public static void trackEvent(final Context context, @NonNull final String screenName, @Nullable final Map<String, String> params)
    {
        dw.m()
                .b(dy.b())
                .b(new ed()
                {
                    @Override
                    public void a()
                    {
                        b.a_3.a(context, InLocoEngagementOptions.getInstance(context));
                        // Tracking is forwarded only when the location module is available.
                        // Otherwise it only logs a warning.
                        if (al.f().c())
                        {
                            InLoco.trackEvent(context, screenName, params);
                        }
                        else
                        {
                            DevLogger.w("Could not track event. Missing com.nornera.android:android-sdk-location");
                        }
                    }
                })
                .a(b.d)
                .b();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Required Permissions
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Allow the integrator to manually request permissions.
     *
     * @param activity activity used to request the permissions
     * @param permissions permissions to be requested
     * @param manifestCheck the manifest check flag
     * @param permissionsListener the permissionsListener callback
     */
    public static void requestPermissions(final Activity activity, final String[] permissions,
                                          final boolean manifestCheck, final PermissionsListener permissionsListener)
    {
        dw.m()
                .b(dy.b())
                .b(new ed()
                {
                    @Override
                    public void a()
                    {
                        b.a_3.a(activity, InLocoEngagementOptions.getInstance(activity));
                        al.b().a(activity, permissions, manifestCheck, permissionsListener);
                    }
                })
                .a(b.e)
                .b();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Privacy Consent
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Disables or reenables SDK activity tracking, according to the user's privacy consent.
     * @param context the Context used by the application.
     * @param consent the User's consent for InLoco SDK collect user data
     */
    public static void givePrivacyConsent(final Context context, final boolean consent)
    {
        // Consent is written synchronously, so hasGivenPrivacyConsent reflects it at once.
        // Propagating it to the other components is queued.
        InLocoEngagementOptions.getInstance(context).givePrivacyConsent(consent);

        dw.m()
                .b(dy.b())
                .b(new ed()
                {
                    @Override
                    public void a()
                    {
                        b.a_3.a(context, InLocoEngagementOptions.getInstance(context));
                        // The consent is read again inside the task, so a later call that has
                        // already run wins.
                        al.c().a(!InLocoEngagementOptions.getInstance(context).hasGivenPrivacyConsent());

                        // The consent is forwarded to InLoco only when az.a() allows it.
                        if(az.a())
                        {
                            InLoco.givePrivacyConsent(context, consent);
                        }
                    }
                })
                .a(b.a_3)
                .b();
    }

    /**
     * Returns whether the User has granted privacy consent
     * @param context The application context.
     * @return true, if the user has granted privacy consent.
     */
    public static boolean hasGivenPrivacyConsent(Context context)
    {
        return InLocoEngagementOptions.getInstance(context).hasGivenPrivacyConsent();
    }

    /**
     * Returns whether a component is or not waiting for user privacy consent.
     * @param context The application context.
     * @return true, if the user is waiting for privacy consent.
     */
    public static boolean isWaitingUserPrivacyConsent(Context context)
    {
        // This reads the options directly, with no initialisation step.
        return InLocoEngagementOptions.getInstance(context).isWaitingUserPrivacyConsent();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Privates
    ///////////////////////////////////////////////////////////////////////////

    private static void onError(Throwable throwable)
    {
        al.a().a(TAG, throwable, com.nornera.android.core.c.b.a);
    }
}
