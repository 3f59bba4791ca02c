package com.alvotia.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

/**
 * Builds the PendingIntents used to deliver location-related broadcasts to LocationReceiver, and
 * turns their action strings into readable labels.
 */
public class LocationIntentHelper
{
    private static final String TAG = AlvotiaLogger.tagFor(LocationIntentHelper.class);

    public static PendingIntent getActivityRecognitionPendingIntent(Context context)
    {
        Intent intent = new Intent(context, LocationReceiver.class);
        intent.setAction("com.nornera.android.R5QZEM0C1IBORY9IJJVG");

        // Request codes 10, 13 and 0 keep the three PendingIntents separate. FLAG_UPDATE_CURRENT
        // reuses an existing intent and replaces its extras. The intents are made mutable so the
        // system can fill in result data.
        return PendingIntent.getBroadcast(context,
                10, intent, IntentUtils.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static PendingIntent getActivityTransitionPendingIntent(Context context)
    {
        Intent intent = new Intent(context, LocationReceiver.class);
        intent.setAction("com.nornera.android.NMBCO7ZCAZ8N7NFA0B9D");

        return PendingIntent.getBroadcast(context,
                13, intent, IntentUtils.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static PendingIntent getGeofenceTransitionPendingIntent(Context context)
    {
        Intent intent = new Intent(context, LocationReceiver.class);
        intent.setAction("com.nornera.android.OA2HSMW8HPZXK5Q6RNIW");

        return PendingIntent.getBroadcast(context,
                0, intent, IntentUtils.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static void notifyListener(Context context, VisitEvent event, int eventType)
    {
        // Intentionally a no-op.
    }

    public static void notifyListeners(Context context, Set<VisitEvent> leftVisits, int eventType)
    {
        // Intentionally a no-op.
    }

    /**
     * Sends the event as JSON only inside this app's package, because setPackage limits who
     * receives the broadcast.
     */
    @SuppressWarnings({"unused"})
    private static void broadcastProcessedEvent(Context context, SentLocalizationEvent event)
    {
        // Events that are null or have no id are skipped without sending anything.
        if(event != null && event.getId() != null)
        {
            try {
                Intent eventBroadcast = new Intent("com.alvotia.core.VISIT_EVENT");
                eventBroadcast.setPackage(context.getPackageName());

                String eventJsonString =
                    new MutableEvent(event).toJson().toString();

                eventBroadcast.putExtra(
                    "com.alvotia.core.EXTRAS_PROCESSED_LOCALIZATION_EVENT", eventJsonString);
                context.sendBroadcast(eventBroadcast);
            } catch (JsonParseException e) {
                // The event is not broadcast when it cannot be serialized.
            }
        }
    }

    /**
     * Maps a known action string to a readable label, and anything else to "[Unrecognized]". A
     * null action throws a NullPointerException from the switch on a String.
     */
    public static String describeAction(String action)
    {
        switch(action)
        {
            case "com.nornera.android.NMBCO7ZCAZ8N7NFA0B9D":
                return "[Activity Transition]";
            case "com.nornera.android.OA2HSMW8HPZXK5Q6RNIW":
                return "[Google Geofence Transition]";
            case "com.nornera.android.R5QZEM0C1IBORY9IJJVG":
                return "[Activity Recognition]";
            case "com.nornera.android.5RN8XU5GXB0Z0JTAMPL6":
                return "[GPS Scan]";
            case "com.nornera.android.location.MSY0AJP77I4S62CTELCR":
                return "[Location Recovery]";
            case "com.nornera.android.YX7U1M9MF8KLAKRJMY7A":
                return "[VisitsPredictor]";
            case "com.nornera.android.TZFJN0TP8SSVZ739B3I5":
                return "[VisitsPredictor Recovery]";
            case "com.nornera.android.1GVJUGFYNW7C06YPZEXT":
                return "[VisitsClient Network Available]";
            case "android.intent.action.BOOT_COMPLETED":
                return "[BOOT COMPLETED]";
            case "android.intent.action.AIRPLANE_MODE":
                return "[AIRPLANE MODE CHANGED]";
        }

        return "[Unrecognized]";
    }
}
