/*
 * Callbacks for an event's start, progress and finish, each receiving the event model.
 */
package analytics6

import app.ces.CESEventModel as CesEventModel

interface ChatEventListener {
    fun handleStart(event: CesEventModel)
    fun handleProgress(event: CesEventModel, progress: Int)
    fun handleFinish(event: CesEventModel)
}
