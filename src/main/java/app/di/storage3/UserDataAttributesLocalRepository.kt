/*
 * Declares local reads of an update date, a version and sync, deleted and valid flags, plus a
 * setter whose argument defaults to null.
 */
package app.di.storage3

import app.analytics.attributes.UserDataAttributesModel2
import java.util.Date

interface UserDataAttributesLocalRepository {
    fun getUpdatedAt(): Date?
    fun getVersion(): Int?
    fun getIsSynced(): Boolean?
    fun getIsDeleted(): Boolean?
    fun getIsValid(): Boolean?
    fun setUserDataAttributes(userDataAttributes: UserDataAttributesModel2? = null)
}
