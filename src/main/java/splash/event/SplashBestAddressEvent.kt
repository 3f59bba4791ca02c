package splash.event

import tracing.Traceable

/**
 * Trace key of the best-address pick after the first location (UpdateBestAddress): it spans the
 * lookup and the session update and reports no error code. The code string follows the other trace
 * keys (the object's name in upper-case words).
 */
object SplashBestAddressEvent : Traceable<Nothing>("SPLASH-BEST-ADDRESS")
