package device

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * True when the app's manifest turns Android backup off (android:allowBackup="false").
 */
fun Context.isBackupDisabled(): Boolean =
    (applicationInfo.flags and ApplicationInfo.FLAG_ALLOW_BACKUP) == 0
