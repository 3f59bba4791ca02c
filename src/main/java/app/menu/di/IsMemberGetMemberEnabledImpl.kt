/*
 * Reports whether the referral feature is enabled by asking the referral repository, passing it
 * whether the session is logged in.
 */
package app.menu.di

import address3.SessionRepository2
import member.getmember.MemberGetMemberRepository

class IsMemberGetMemberEnabledImpl(
    private val memberGetMemberRepository: MemberGetMemberRepository,
    private val sessionRepository: SessionRepository2,
) : IsMemberGetMemberEnabled {

    override operator fun invoke(): Boolean {
        return memberGetMemberRepository.isMemberGetMemberEnabled(
            sessionRepository.isLoggedIn()
        )
    }
}
