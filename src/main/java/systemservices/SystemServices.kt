package systemservices

import android.content.Context
import android.net.ConnectivityManager
import android.view.accessibility.AccessibilityManager

/**
 * The system's accessibility manager, looked up on this context.
 */
fun Context.getAccessibilityManager(): AccessibilityManager =
    getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

/**
 * The system's connectivity manager, looked up on this context.
 */
fun Context.getConnectivityManager(): ConnectivityManager =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
