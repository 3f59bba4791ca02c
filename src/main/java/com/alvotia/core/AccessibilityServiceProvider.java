/*
 * Declares where lists of accessibility service descriptions come from, keeping the enabled
 * services apart from all installed ones.
 */
package com.alvotia.core;

import android.accessibilityservice.AccessibilityServiceInfo;

import java.util.List;

public interface AccessibilityServiceProvider {
    List<AccessibilityServiceInfo> getEnabledServices();

    List<AccessibilityServiceInfo> getInstalledServices();
}
