/*
 * Declares the value config read under key home_test_variant, with a FALLBACK default condition
 * and a freshly constructed HomeTestVariantValue as its default.
 */
package hometest.config

import app.config13.ValueConfig
import br.com.miretec.userhomevariant.alvivia.HomeTestVariantValue

class HomeTestVariantConfig : ValueConfig<HomeTestVariantValue> {

    override val key = "home_test_variant"
    override val defaultConditionId = "590a3d76-c565-494f-b639-609dbd1c73e2"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-06-29T13:52:20.522Z"
    override val defaultValue = HomeTestVariantValue()

}
