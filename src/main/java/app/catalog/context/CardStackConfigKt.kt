/*
 * Builds a config in one call by applying the block to a fresh builder.
 */
package app.catalog.context

fun buildCardStackConfig(block: CardStackConfig.Builder.() -> Unit) = CardStackConfig.Builder().apply(block).build()
