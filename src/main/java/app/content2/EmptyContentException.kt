/*
 * Singleton exception for a content list that has no items; every throw shares one instance.
 */
package app.content2

object EmptyContentException : IllegalStateException("Content list is empty")
