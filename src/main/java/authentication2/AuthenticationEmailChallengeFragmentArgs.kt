/*
 * Passes a ChallengeType between screens as a Parcelable. writeToParcel writes only the enum
 * constant's name, and createFromParcel reads that one string back with valueOf, so both methods
 * must stay in step.
 */
package authentication2

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationEmailChallengeFragmentArgs(val challengeType: ChallengeType) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AuthenticationEmailChallengeFragmentArgs> = object : Parcelable.Creator<AuthenticationEmailChallengeFragmentArgs> {

      override fun createFromParcel(source: Parcel): AuthenticationEmailChallengeFragmentArgs {
        // The !! throws on a null string, and valueOf throws if the name matches no current
        // constant.
        return AuthenticationEmailChallengeFragmentArgs(ChallengeType.valueOf(source.readString()!!))
      }

      override fun newArray(size: Int): Array<AuthenticationEmailChallengeFragmentArgs?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(challengeType.name)
  }

}
