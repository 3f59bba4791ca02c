/*
 * Declares the chat event use-case type as an interface with no members.
 */
package br.com.miretec.core.events.model

interface ChatEventsUseCases
