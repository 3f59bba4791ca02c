/*
 * Identifies libraries in the startup graph. The sorter compares these values only by equality,
 * never by their declaration order.
 */
package app.startup3

enum class LibraryId {
    HAWK,
    LOGGER,
    WORK_MANAGER,
    FACEBOOK,
    BRAZE,
    ELEMENTARY_UI,
    FASTER_PUSH,
    PROCESS_LIFECYCLE_OBSERVERS,
    ALVOTIA,
    SEND_BIRD,
    ANALYTICS,
    FASTER_RC,
    DRABEZA_PAY,
    WATCH_DOG,
    DG_UTILS,
    SAFETY_NET,
    CLEAN_CACHE_DB,
    IMAGE_LOADER,
    IFOOD_MAP,
    SESSION,
    USER_SEGMENT,
    USER_TWO_FACTOR,
    GOOGLE_ADS,
    NEW_RELIC,
    FASTER_ANALYTICS_BG
}
