/*
 * Maps home card pages to their string keys; one page exists.
 */
package homecard

enum class HomeCardPage(val value: String) {
    ME_PROFILE("homeDralaTecMeProfile")
}
