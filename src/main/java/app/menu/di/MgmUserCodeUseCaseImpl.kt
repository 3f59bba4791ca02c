/*
 * Suspending use case that returns the repository's getMgmUserCode result unchanged, with no
 * mapping, caching or error handling of its own.
 */
package app.menu.di

import errors.ErrorModel
import app.result2.Result2
import member.getmember.MemberGetMemberRepository
import referral.MgmUserCodeModel

class MgmUserCodeUseCaseImpl(
    private val memberGetMemberRepository: MemberGetMemberRepository,
) : MgmUserCodeUseCase {

    override suspend operator fun invoke(): Result2<MgmUserCodeModel, ErrorModel> {
        return memberGetMemberRepository.getMgmUserCode()
    }
}
