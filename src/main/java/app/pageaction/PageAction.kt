package app.pageaction

/**
 * Sealed base, so every page action is declared in this module and a when over it can be
 * exhaustive.
 */
sealed class PageAction
