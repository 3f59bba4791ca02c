/*
 * Holds a SessionStore reference passed at construction and declares nothing else.
 */
package app.envvariables.domain

import session.store.SessionStore

class EnvVariablesRepositoryHolder(private val repository: SessionStore)
