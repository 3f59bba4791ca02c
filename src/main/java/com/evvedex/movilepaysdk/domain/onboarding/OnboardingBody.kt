/*
 * Request body that carries the feature id to the mark-user endpoint.
 */
package com.evvedex.movilepaysdk.domain.onboarding

internal data class OnboardingBody(
    val featureId: String
)
