/*
 * Carries the arguments for the auth challenge manager screen as a Parcelable: a context id, a
 * scope and an ordered list of challenges. It can also join the challenge type values into one
 * semicolon-separated string.
 */
package app.authchallenge

import android.os.Parcel
import android.os.Parcelable
import app.auth.AuthChallenge

data class AuthChallengeManagerFragmentArgs(
    val authContextId: String,
    val authScope: String,
    val authChallenges: List<AuthChallenge>
) : Parcelable {

    /**
     * Reads the fields in the exact order writeToParcel writes them: context id, scope, list size,
     * then each challenge. A null string or challenge throws at the !! operator.
     */
    constructor(parcel: Parcel) : this(
        authContextId = parcel.readString()!!,
        authScope = parcel.readString()!!,
        authChallenges = mutableListOf<AuthChallenge>().apply {
            val size = parcel.readInt()

            for (i in 0 until size) {
                add(parcel.readParcelable(AuthChallengeManagerFragmentArgs::class.java.classLoader)!!)
            }
        }
    )

    /**
     * Keeps list order, so two challenges with type values A and B give "A;B".
     */
    fun joinChallengeNames() = authChallenges.joinToString(separator = ";") { it.authChallengeType.value }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authContextId)
        out.writeString(authScope)
        out.writeInt(authChallenges.size)

        for (challenge in authChallenges) {
            out.writeParcelable(challenge, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AuthChallengeManagerFragmentArgs> {
        override fun createFromParcel(parcel: Parcel) = AuthChallengeManagerFragmentArgs(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AuthChallengeManagerFragmentArgs>(size)
    }
}
