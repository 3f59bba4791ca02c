/*
 * Wraps the system AccessibilityManager taken from a Context and returns two lists of
 * accessibility service descriptions. Each getter returns null rather than a list when no manager
 * was obtained.
 */
package com.alvotia.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityServiceProvider2 implements AccessibilityServiceProvider {
	private final AccessibilityManager accessibilityManager;

	/**
	 * getSystemService can yield null here, which is why both getters check the field before
	 * calling the manager.
	 */
	public AccessibilityServiceProvider2(Context context) {
		accessibilityManager =
				(AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
	}

	@Override
	public List<AccessibilityServiceInfo> getEnabledServices() {
		List<AccessibilityServiceInfo> services = null;
		if (accessibilityManager != null) {
			services = accessibilityManager.getInstalledAccessibilityServiceList();
		}
		// Callers must handle null, not an empty list, when the manager is missing.
		return services;
	}

	@Override
	public List<AccessibilityServiceInfo> getInstalledServices() {
		List<AccessibilityServiceInfo> services = null;

		if (accessibilityManager != null) {
			// -1 sets every bit of the feedback-type mask, so services of any feedback type match.
			services = accessibilityManager.getEnabledAccessibilityServiceList(-1);
		}

		return services;
	}
}
