/*
 * Declares a callable that takes no arguments and produces a VisibleText when invoked.
 */
package app.common.functions

import app.dralatec.VisibleText

interface AllocationProvider {
    operator fun invoke(): VisibleText
}
