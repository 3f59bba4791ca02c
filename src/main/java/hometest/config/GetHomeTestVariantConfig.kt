/*
 * Declares the value config read under key get_home_test_variant, with a FALLBACK default
 * condition and a freshly constructed GetHomeTestVariantValue as its default.
 */
package hometest.config

import app.config13.ValueConfig
import br.com.miretec.userhomevariant.alvivia.GetHomeTestVariantValue

class GetHomeTestVariantConfig : ValueConfig<GetHomeTestVariantValue> {

    override val key = "get_home_test_variant"
    override val defaultConditionId = "f5c685e5-457e-4863-a72b-eb074d784b60"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-07-06T19:11:25.299Z"
    override val defaultValue = GetHomeTestVariantValue()

}
