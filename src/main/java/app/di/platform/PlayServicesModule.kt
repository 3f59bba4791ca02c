/*
 * Provides Google Play services objects through companion functions: the shared
 * GoogleApiAvailability instance, a SafetyNet client for the given context, and a new SecureRandom
 * on every call.
 */
package app.di.platform

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetClient
import java.security.SecureRandom

interface PlayServicesModule {

    companion object {

        fun providesGoogleApiAvailability(): GoogleApiAvailability =
            GoogleApiAvailability.getInstance()

        fun providesSafetyNetClient(applicationContext: Context): SafetyNetClient =
            SafetyNet.getClient(applicationContext)

        fun providesSecureRandom(): SecureRandom = SecureRandom()
    }
}
