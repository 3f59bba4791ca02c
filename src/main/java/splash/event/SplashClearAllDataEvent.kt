package splash.event

import tracing.Traceable

/**
 * Trace key of the start-up clean of the cache database, session and restaurant storage
 * (CleanCacheDatabaseInitializer). That trace only starts and finishes, it reports no error code.
 * The code string follows the other trace keys (the object's name in upper-case words); nothing in
 * the tree fixes it otherwise.
 */
object SplashClearAllDataEvent : Traceable<Nothing>("SPLASH-CLEAR-ALL-DATA")
