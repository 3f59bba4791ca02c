/*
 * A closed set of five singleton states, so a when over it can be exhaustive without an else
 * branch.
 */
package app.wallet.config

sealed class InformativeMessageKind {
    object Default: InformativeMessageKind()
    object Hidden: InformativeMessageKind()
    object Dismissed: InformativeMessageKind()
    object Visible: InformativeMessageKind()
    object Expanded: InformativeMessageKind()
}
