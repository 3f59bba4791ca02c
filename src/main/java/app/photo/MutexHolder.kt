/*
 * Holds one lazily created Mutex shared by all preventDoubleClick calls.
 */
package app.photo

import kotlinx.coroutines.sync.Mutex

internal object MutexHolder {
  private object MutexFactory : (() -> Mutex) {
    override fun invoke(): Mutex = Mutex()
  }

  private val lazyMutex = lazy(MutexFactory)
  val mutex: Mutex by lazyMutex
}
