/*
 * Contract for per-flow scanner presenters: build active and inactive result states and report
 * errors.
 */
package app.scan.presenter

import scanner.ScannerState

interface ScanPresenter {
    fun getActiveState(): ScannerState.ResultState
    fun getInactiveState(): ScannerState.InactiveResultState
    fun onError(e: Exception)
    fun showGenericError()
}
