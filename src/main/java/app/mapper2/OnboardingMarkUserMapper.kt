/*
 * Converts an onboarding mark-user response into OnboardingMarkUser by passing its action to the
 * constructor.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.onboarding.OnboardingMarkUserResponse
import com.evvedex.movilepaysdk.model.OnboardingMarkUser

class OnboardingMarkUserMapper : Mapper<OnboardingMarkUserResponse, OnboardingMarkUser> {
    override fun mapFrom(from: OnboardingMarkUserResponse): OnboardingMarkUser {
        return OnboardingMarkUser(from.action)
    }
}
