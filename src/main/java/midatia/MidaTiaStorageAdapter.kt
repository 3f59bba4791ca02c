/*
 * Backs the enabled flag directly with MidaTiaSharedPreferences, reading and writing it on every
 * access without keeping a copy.
 */
package midatia

import app.storage.MidaTiaSharedPreferences

class MidaTiaStorageAdapter(
    private val midaTiaSharedPreferences: MidaTiaSharedPreferences
) : MidaTiaLocalDataSource {
    override var enabled: Boolean
        get() = midaTiaSharedPreferences.enabled
        set(value) { midaTiaSharedPreferences.enabled = value }

}
