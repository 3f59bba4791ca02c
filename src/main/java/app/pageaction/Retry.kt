/*
 * Stateless page action; as an object, one shared instance serves every use.
 */
package app.pageaction

object Retry : PageAction()
