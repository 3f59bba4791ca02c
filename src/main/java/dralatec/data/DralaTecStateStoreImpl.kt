/*
 * Backs the state store with card profile preferences: clear sets the seen flag, and hasDralaTec
 * returns that flag.
 */
package dralatec.data

import profile.card.CardProfilePreferences as IfoodCardProfilePreferences

internal class DralaTecStateStoreImpl(private val dralaTecSharedPreferences: IfoodCardProfilePreferences) :
    DralaTecStateStore {

    override fun clear() {
        dralaTecSharedPreferences.markCardOnProfileSeen()
    }

    override fun hasDralaTec(): Boolean {
        return dralaTecSharedPreferences.isCardOnProfileSeen()
    }
}
