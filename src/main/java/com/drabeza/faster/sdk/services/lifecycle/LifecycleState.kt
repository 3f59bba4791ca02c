/*
 * The lifecycle service assigns only BACKGROUND and FOREGROUND here.
 */
package com.drabeza.faster.sdk.services.lifecycle

enum class LifecycleState {
    UNDEFINED,
    BACKGROUND,
    FOREGROUND
}
