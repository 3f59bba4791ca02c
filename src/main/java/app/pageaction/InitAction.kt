/*
 * Page action with the page's cover flag and an optional title and merchant id.
 */
package app.pageaction

data class InitAction(val hasCover: Boolean, val title: String?, val merchantId: String?) : PageAction()
