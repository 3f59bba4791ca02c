/*
 * Runs the block and applies the result unless the testing override is already set.
 */
package analytics.flags

fun configure(initBlock: FlagsBuilder.() -> Unit) {
    if (AnalyticsFlags.isTestingOverride) {
        return
    }

    val builder = FlagsBuilder()
    initBlock.invoke(builder)
    builder.apply()
}
