/*
 * Two onboarding screen kinds, each with a fixed text label in value.
 */
package br.com.miretec.core.events

enum class OnboardingScreen(val value: String) {
    INTRODUCTION("Introduction"),
    NEW_FEATURE("New Feature")
}
