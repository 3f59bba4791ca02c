/*
 * Marker interface with no members; MenuLocalDataSource implements it.
 */
package app.injection.delivery

interface MenuLocalDataSourceContract {
}
