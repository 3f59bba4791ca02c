package app.account.source

/**
 * The account's preference and session sources, as one dependency.
 */
interface AccountSource
