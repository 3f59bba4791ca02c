/*
 * Pairs an image URL with an optional credential string, both nullable. It is written to a Parcel
 * as two strings and compared by value over both fields.
 */
package chat.gallery

import android.os.Parcel
import android.os.Parcelable

class AuthImageUrl(
    private val url: String? = null,
    private val credentials: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthImageUrl) return false

        if (url != other.url) return false
        if (credentials != other.credentials) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with both fields null has a hash of 0.
        return (url?.hashCode() ?: 0) * 31 + (credentials?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AuthImageUrl(url=$url, credentials=$credentials)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(url)
            writeString(credentials)
        }
    }

    companion object CREATOR : AuthImageUrlCreator()

    open class AuthImageUrlCreator : Parcelable.Creator<AuthImageUrl> {
        override fun createFromParcel(parcel: Parcel): AuthImageUrl = parcel.run {
            // Kotlin evaluates arguments left to right, so the first readString fills url and the
            // second fills credentials, which matches the order writeToParcel uses.
            return@run AuthImageUrl(readString(), readString())
        }

        override fun newArray(size: Int): Array<AuthImageUrl?> = arrayOfNulls(size)
    }

    fun getCredentials(): String? = credentials

    fun getUrl(): String? = url
}
