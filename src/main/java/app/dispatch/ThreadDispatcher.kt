/*
 * Contract for handing a lambda to main, network or disk-I/O execution.
 */
package app.dispatch

interface ThreadDispatcher {
    fun runOnMain(f: () -> Unit)
    fun runOnNetwork(f: () -> Unit)
    fun runOnDiskIO(f: () -> Unit)
}
