/*
 * Declares a single no-argument execute callback for implementers to run.
 */
package othervalue

interface ViewActionListener {
    fun execute()
}
