/*
 * Keeps a session repository and an AccessibilityManager behind AccessibilityContract, adding no
 * members.
 */
package app.presenter.di

import android.view.accessibility.AccessibilityManager
import address3.SessionRepository2

class AccessibilityHandler(
    private val sessionRepository: SessionRepository2,
    private val accessibilityManager: AccessibilityManager
) : AccessibilityContract
