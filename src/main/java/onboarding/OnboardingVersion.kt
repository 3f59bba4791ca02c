/*
 * Onboarding variants, each carrying the string value it maps to.
 */
package onboarding

enum class OnboardingVersion(val value: String) {
    NONE("none"),
    STEP_BY_STEP("versao_passo"),
    DIFFERENTIAL("versao_diferenciais")
}
