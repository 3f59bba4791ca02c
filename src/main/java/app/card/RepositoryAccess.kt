package app.card

/**
 * Marks a holder that gives access to a repository of the card feature.
 */
interface RepositoryAccess
