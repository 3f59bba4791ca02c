/*
 * Names each startup stage the router can time, mostly as START/END pairs. The router sends the
 * constant's name as the checkpoint label, so renaming a constant changes the reported value.
 */
package app.startup.monitoring

enum class AppStartupCheckpoint {
    APPLICATION_START,
    APPLICATION_INJECT,
    APPLICATION_END,

    FEV_SYNC_FETCH_START,
    FEV_SYNC_FETCH_END,

    INIT_FASTER_ANALYTICS_START,
    INIT_FASTER_ANALYTICS_END,

    INIT_CLEAN_CACHE_DATABASE_START,
    INIT_CLEAN_CACHE_DATABASE_END,

    INIT_FASTER_RC_START,
    INIT_FASTER_RC_END,

    INIT_DRABEZA_PAY_START,
    INIT_DRABEZA_PAY_END,

    INIT_SAFETY_NET_START,
    INIT_SAFETY_NET_END,

    INIT_USER_SEGMENT_START,
    INIT_USER_SEGMENT_END,

    INIT_WATCHDOG_START,
    INIT_WATCHDOG_END,

    SPLASH_START,
    SPLASH_END
}
