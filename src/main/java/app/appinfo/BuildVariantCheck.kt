/*
 * Answers true only when the variant string passed in at construction exactly equals the Qa
 * variant's description.
 */
package app.appinfo

import app.build.BuildVariant
import app.version.FlagSupplier

class BuildVariantCheck(private val buildVariant: String) : FlagSupplier {

    override fun invoke() = buildVariant == BuildVariant.Qa.description
}
