/*
 * Declares the showcase card-stack environment flag, defaulting to true.
 */
package app.showcase

import environmentvariables.EnvironmentVariable.BooleanVariable

object ShowcaseCardstackFlags {

    val enabledFlag = BooleanVariable(
        key = "showcase_cardstack_enabled",
        defaultValue = true
    )
}
