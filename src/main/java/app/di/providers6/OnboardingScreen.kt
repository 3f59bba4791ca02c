/*
 * Lists the screens that can come first, each carrying a flow key and a screen-opened key used for
 * analytics.
 */
package app.di.providers6

enum class OnboardingScreen(val flowValue: String, val screenOpenedValue: String) {
    ONBOARDING_PERMISSION("onb_permission", "ShowPermissionOnboarding"),
    ONBOARDING_ACCOUNT_AUTH("onb_acc_auth", "ShowLogin"),
    ONBOARDING_ADDRESS("onb_address", "ShowAddressScreen"),
    DEEPLINK("deeplink", "deeplink_flow"),
    HOME("home", "home_activity");
}
