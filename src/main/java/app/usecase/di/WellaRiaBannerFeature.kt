/*
 * Declares two independent checks of whether the banner feature is enabled: one by environment and
 * one by remote config.
 */
package app.usecase.di

interface WellaRiaBannerFeature {
  fun isEnabledByEnvironment(): Boolean

  fun isEnabledByRemoteConfig(): Boolean
}
