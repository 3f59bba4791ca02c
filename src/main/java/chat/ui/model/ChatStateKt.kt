/*
 * Further state checks; isEmptyState accepts a null receiver and then returns false.
 */
package chat.ui.model

fun ChatState?.isEmptyState() = this == ChatState.EmptyState

fun ChatState.isContentState() = this == ChatState.ContentState
