/*
 * Contract to clear the stored state and to ask whether it is present.
 */
package dralatec.data

interface DralaTecStateStore {

    fun clear()

    fun hasDralaTec(): Boolean

}
