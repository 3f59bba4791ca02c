package backpress

import navigation.FeatureToggle

/**
 * A screen that turns the system back press off: the host asks isEnabled2() and, on true, counts
 * back as handled without leaving the screen (the screen offers its own way out).
 */
interface DisableBackCallback : FeatureToggle
