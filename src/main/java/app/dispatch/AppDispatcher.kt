/*
 * Hands each lambda to one of three injected executors, wrapping it in a Runnable, so callers pick
 * main, network or disk work without holding executors themselves.
 */
package app.dispatch

import java.util.concurrent.Executor

class AppDispatcher(
    diskIO: Executor,
    networkIO: Executor,
    mainThread: Executor,
) : ThreadDispatcher {

    private val diskIOExecutor = diskIO
    private val networkIOExecutor = networkIO
    private val mainThreadExecutor = mainThread

    override fun runOnMain(f: () -> Unit) {
        mainThreadExecutor.execute { f() }
    }

    override fun runOnNetwork(f: () -> Unit) {
        networkIOExecutor.execute { f() }
    }

    override fun runOnDiskIO(f: () -> Unit) {
        diskIOExecutor.execute { f() }
    }
}
