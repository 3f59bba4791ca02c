/*
 * Page action adding a quantity of quick-add content; PageActionFactory never overrides
 * needProcessMerchantStatus.
 */
package app.pageaction

import app.quickadd.ClickListener
import app.quickadd.QuickAddContent

class QuickAdd(
    val quickAddContent: QuickAddContent,
    val quantity: Int,
    val clickQuickAddListener: ClickListener? = null,
    val needProcessMerchantStatus: Boolean = true
) : PageAction()
