/*
 * Subtype of AppLibraryInitializer that adds no members of its own.
 */
package app.startup3

interface ActivityLibraryInitializer: AppLibraryInitializer
