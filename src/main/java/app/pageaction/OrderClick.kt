/*
 * Page action for an order click, carrying the order's uuid and its click location.
 */
package app.pageaction

class OrderClick(val orderUuid: String, val clickLocation: String) : PageAction()
