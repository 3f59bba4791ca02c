/*
 * Marker interface that extends DefaultLifecycleObserver and adds no members of its own.
 */
package br.com.miretec.logzio.destination

import androidx.lifecycle.DefaultLifecycleObserver

interface LogDataLifecycleObserver: DefaultLifecycleObserver
