/*
 * Two callbacks, for expand and collapse, with defaults that do nothing, so implementers override
 * only what they need.
 */
package br.com.miretec.context.view

interface ContextCardChild {
    fun onExpand(wasAlreadyExpanded: Boolean) = Unit
    fun onCollapse() = Unit
}
