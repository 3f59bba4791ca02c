package viewext

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * Measures the view at its current width, in the given width mode, with an unbounded height, and
 * returns the height it asks for. It works before the view has been laid out with its full size.
 */
fun View.measureHeight(widthMode: Int): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, widthMode),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}

/**
 * Opens the system screen with this app's notification settings.
 */
fun Context.openNotificationSettings() {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
