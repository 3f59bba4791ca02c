/*
 * Routes blocks to three executors: one disk thread, a three-thread network pool and the Android
 * main thread; lambda overloads wrap and submit a block, plain overloads return the executor
 * itself.
 */
package br.com.miretec.core.executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton

/**
 * Global executor pools for the whole application.
 */
@Singleton
class AppExecutors(
    private val diskIO: Executor = Executors.newSingleThreadExecutor(),
    private val networkIO: Executor = Executors.newFixedThreadPool(3),
    private val mainThread: Executor = MainThreadExecutor()
) {
    fun diskIO(f: () -> Unit) = diskIO.execute { f() }

    fun networkIO() = networkIO

    fun networkIO(f: () -> Unit) = networkIO.execute { f() }

    fun mainThread() = mainThread

    fun mainThread(f: () -> Unit) = mainThread.execute { f() }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable?) {
            // Null commands are dropped; others are posted to the main looper, so they run later
            // even if called from the main thread.
            command?.let { mainThreadHandler.post(it) }
        }
    }
}
