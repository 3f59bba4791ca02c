package app.countdown.dialog

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment

object ConnectivitySettingsOpener {

    /**
     * Opens the system's internet connectivity settings panel on devices running
     * API level 29 (Android Q) or higher. On older devices the
     * [Settings.Panel.ACTION_INTERNET_CONNECTIVITY] panel is not available, so
     * [onDialogNotAvailable] is invoked instead.
     *
     * @param requestCode used on activity result callback
     * @param onDialogNotAvailable callback to be invoked when the dialog is not available
     */
    fun Fragment.openInternetConnectivitySettings(
        requestCode: Int,
        onDialogNotAvailable: () -> Unit
    ) {
        // The connectivity panel action exists only from API 29, so older devices fall back to the
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            // Does nothing when the fragment is detached, since activity is null; neither the
            // panel nor the fallback runs then.
            activity?.startActivityForResult(panelIntent, requestCode)
        } else {
            onDialogNotAvailable.invoke()
        }
    }
}
