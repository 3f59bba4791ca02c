/*
 * Turns off eleven UserDataFlags booleans, most of them ones that UserDataRepository switches on
 * when it caches a namespace.
 */
package app.userdata3

import app.handler.UserDataFlags

class UserDataCacheReset(private val userDataConfig: UserDataFlags) : Clearable {

    /**
     * Only flags change here; cached contents and userId are left as they are.
     */
    override fun clear() {
        userDataConfig.apply {
            sendAttributesEvent = false
            tagsEnabled = false
            preferencesEnabled = false
            consentGiven = false
            analyticsEnabled = false
            locationTracking = false
            crashReportingEnabled = false
            sessionTracking = false
            marketingEnabled = false
            personalizationEnabled = false
            debugMode = false
        }
    }
}
