package app.factory.settings

import javax.inject.Inject

/**
 * What [SettingsFactory] provides: built with no arguments, a new one each time; nothing reads
 * members of it.
 */
class Settings @Inject constructor()
