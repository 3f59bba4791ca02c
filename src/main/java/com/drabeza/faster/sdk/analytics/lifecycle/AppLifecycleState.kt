/*
 * App state values: not yet known, in the background, or in the foreground.
 */
package com.drabeza.faster.sdk.analytics.lifecycle

enum class AppLifecycleState {
    UNDEFINED,
    BACKGROUND,
    FOREGROUND
}
