/*
 * Empty state type that carries no data and only fills BaseViewModel's state parameter.
 */
package app.waiting.di

class LanlaDexViewState
