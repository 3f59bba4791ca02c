/*
 * Keeps undo and redo histories of TextValue snapshots as two linked stacks, where the top of the
 * undo stack is the current value. push adds a snapshot, clears redo and trims the oldest entries
 * once their stored text exceeds the limit. undo moves the top onto redo and returns the entry
 * beneath it, and redo moves it back. pushAt skips pushes that come too soon unless forceNewEntry
 * was called.
 */
package app.undo

import input.TextValue

class UndoHistory(private val maxStoredCharacters : Int = 100_000) {

    private class Node(var next : Node?, var value: TextValue)

    private var undoStack : Node? = null
    private var redoStack : Node? = null
    private var totalChars = 0

    // Drops the oldest undo entries until the stored characters fit the limit
    private fun trimToLimit()
    {
        while (totalChars > maxStoredCharacters) {
            var n = undoStack
            // Stops at a single node, so the current value is kept even when it alone exceeds the
            // limit.
            if (n?.next == null)
                return

            while (n?.next?.next != null)
                n = n.next

            totalChars -= n?.next?.value?.text?.length ?: 0
            n?.next = null
        }
    }

    fun push(value : TextValue){
        forceNew = false

        if (value == undoStack?.value)
            return // no update

        val valueString = value.text
        val topString = undoStack?.value?.text
        // Same text with a different value only replaces the top, leaving redo and the count
        // untouched.
        if (valueString == topString) {
            // replace top
            undoStack?.value = value
            return
        } else {
            undoStack = Node(undoStack, value)
            redoStack = null
            totalChars += value.text.length
            if (totalChars > maxStoredCharacters)
                trimToLimit()
        }
    }


    fun undo() : TextValue?
    {
        val popped = undoStack ?: return null
        // Refuses when only the current value remains, so the stack never empties.
        val newtop = popped.next ?: return null
        undoStack = newtop
        totalChars -= popped.value.text.length
        redoStack = Node(redoStack, popped.value)
        return newtop.value
    }

    fun redo() : TextValue?
    {
        val popped = redoStack ?: return null
        redoStack = popped.next
        undoStack = Node(undoStack, popped.value)
        totalChars += popped.value.text.length
        return popped.value
    }

    private var lastTimestamp: Long? = null

    fun pushAt(value: TextValue, timestamp: Long = currentTimeMillis())
    {
        if (!forceNew && timestamp <= (lastTimestamp ?: 0) + snapshotInterval())
            return

        lastTimestamp = timestamp
        push(value)
    }

    private var forceNew = false

    fun forceNewEntry() { forceNew = true }
}
