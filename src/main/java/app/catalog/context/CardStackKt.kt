/*
 * Applies the block to a fresh CardStack.Builder and builds the stack.
 */
package app.catalog.context

fun buildCardStack(block: CardStack.Builder.() -> Unit): CardStack {
    val builder = CardStack.Builder()
    return builder.apply(block).build()
}
