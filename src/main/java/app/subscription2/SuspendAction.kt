/*
 * Suspending callable that produces VisibleContent, so callers must invoke it from a coroutine.
 */
package app.subscription2

import club.sylemex.VisibleContent

interface SuspendAction {
    suspend operator fun invoke(): VisibleContent
}
