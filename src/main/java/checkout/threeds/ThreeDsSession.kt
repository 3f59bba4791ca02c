package checkout.threeds

import androidx.fragment.app.Fragment

/**
 * Represents a 3DS session.
 */
interface ThreeDsSession {

    /**
     * Retrieves the 3DS profile data.
     *
     * @param userEmail the user's email
     * @return a map representing the serialized profile data
     */
    suspend fun getProfileData(userEmail: String): Map<String, String>

    /**
     * Launches the 3DS challenge flow.
     *
     * @param fragment the fragment to launch the challenge flow from
     */
    fun launchChallenge(fragment: Fragment)

    /**
     * Cancels the ongoing 3DS challenge.
     */
    fun cancelChallenge()
}
