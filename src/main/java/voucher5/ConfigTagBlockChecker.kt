/*
 * Reports whether any configured block tag appears in the given tags; with the block-label config
 * off it always answers false.
 */
package voucher5

import app.service.di.VoucherConfig

class ConfigTagBlockChecker(private val voucherConfigService: VoucherConfig): TagBlockChecker {

    override fun hasBlockedTag(tags: List<String>): Boolean {
        return if (voucherConfigService.isItemBlockLabelEnabled) {
            voucherConfigService.voucherBlockTags.any { tags.contains(it) }
        } else {
            false
        }
    }

}
