/*
 * Declares the value config read under key home_test_variant_colombia, with a FALLBACK default
 * condition and a new HomeTestVariantColombiaValue as its default.
 */
package hometest.config

import app.config13.ValueConfig
import br.com.miretec.userhomevariant.alvivia.HomeTestVariantColombiaValue

class HomeTestVariantColombiaConfig : ValueConfig<HomeTestVariantColombiaValue> {

    override val key = "home_test_variant_colombia"
    override val defaultConditionId = "61de6a7e-76b8-4194-93cb-1228968dce7a"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-08-03T17:42:11.019Z"
    override val defaultValue = HomeTestVariantColombiaValue()

}
