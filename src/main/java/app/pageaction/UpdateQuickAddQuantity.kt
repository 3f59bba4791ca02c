/*
 * Page action made by addQuickAdd, carrying content and quantity but no click listener.
 */
package app.pageaction

import app.quickadd.QuickAddContent

class UpdateQuickAddQuantity(val quickAddContent: QuickAddContent, val quantity: Int) : PageAction()
