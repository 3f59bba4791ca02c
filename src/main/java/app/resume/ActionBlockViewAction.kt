package app.resume

/**
 * What the action block's two buttons send to its view model: the primary button sends a
 * [Primary] action, the secondary button a [Secondary] one.
 */
interface ActionBlockViewAction {
    interface Primary : ActionBlockViewAction
    interface Secondary : ActionBlockViewAction
}
