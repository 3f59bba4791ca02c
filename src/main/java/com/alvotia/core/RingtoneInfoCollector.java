/*
 * Gathers the titles of the default ringtone, alarm and notification sounds, each encrypted with
 * StringCipher, plus a ringer mode code, and packages them into a RingtoneInfo. The constructor
 * registers the context with AppContextHolder, which every later lookup reads. Every lookup
 * catches its own exceptions, so a failed one yields null or the fallback code 3 instead of
 * aborting the whole build.
 */
package com.alvotia.core;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public class RingtoneInfoCollector implements ProviderSource {

    public static final String TAG = AlvotiaLogger.tagFor(RingtoneInfoCollector.class);

    public RingtoneInfoCollector(Context context) {
        AppContextHolder.init(context);
    }

    @Override
    public RingtoneInfo getProvider() {
        return new RingtoneInfo.RingtoneInfoBuilder().setEncryptedRingtone(getRingtoneTitleDefault())
                .setEncryptedRingtoneAlarm(getAlarmTitle())
                .setEncryptedRingtoneNotification(getNotificationTitle())
                .setRingerMode(getRingerModeCode())
                .build();
    }

    /**
     * Each title wrapper turns any exception from getRingtoneTitle into null, so one unreadable
     * sound does not stop the others.
     */
    private String getNotificationTitle() {
       try {
           return getRingtoneTitle(RingtoneManager.TYPE_NOTIFICATION);
       }catch (Exception e) {
           return null;
       }
    }

    private String getAlarmTitle() {
        try {
            return getRingtoneTitle(RingtoneManager.TYPE_ALARM);
        } catch (Exception e) {
            return null;
        }
    }

    private String getRingtoneTitleDefault() {
        try {
            return getRingtoneTitle(RingtoneManager.TYPE_RINGTONE);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps the platform ringer mode to 0 for normal, 1 for silent and 2 for vibrate; an unknown
     * mode, a missing AudioManager or any exception all give 3.
     */
    private int getRingerModeCode() {
        try {
            AudioManager audioManager = (AudioManager)AppContextHolder.getAppContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                 switch (audioManager.getRingerMode()) {
                     case AudioManager.RINGER_MODE_NORMAL:
                         return 0;
                     case AudioManager.RINGER_MODE_SILENT:
                         return 1;
                     case AudioManager.RINGER_MODE_VIBRATE:
                         return 2;
                     default:
                         return 3;
                 }
            }
            return 3;
        } catch (Exception e) {
            return 3;
        }
    }

    private String getRingtoneTitle(int ringtoneType) throws Exception {
        String title = null;
        // Prefers the sound configured for this type and falls back to the system default URI when
        // none is set.
        Uri soundUri = RingtoneManager.getActualDefaultRingtoneUri(AppContextHolder.getAppContext(), ringtoneType);
        if(soundUri == null) {
            soundUri = RingtoneManager.getDefaultUri(ringtoneType);
        }
        Ringtone ringtone = RingtoneManager.getRingtone(AppContextHolder.getAppContext(), soundUri);
        if(ringtone != null) {
            title = ringtone.getTitle(AppContextHolder.getAppContext());
        }

        // Only a found title is encrypted; when no ringtone is found the result stays null.
        if (title != null) {
            title = StringCipher.encryptString(title);
        }

        return title;
    }
}
