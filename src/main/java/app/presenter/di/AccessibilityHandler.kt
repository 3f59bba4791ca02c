package app.presenter.di

import android.view.accessibility.AccessibilityManager
import session.SessionRepository2

/**
 * Combines session state with the system AccessibilityManager.
 */
class AccessibilityHandler(
    private val sessionRepository: SessionRepository2,
    private val accessibilityManager: AccessibilityManager
) : AccessibilityContract
