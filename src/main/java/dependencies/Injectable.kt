package dependencies

/**
 * Marks a screen whose fields are injected when it is created.
 */
interface Injectable
