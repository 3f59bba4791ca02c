/*
 * Enumerates three result outcomes, each carrying a fixed string label.
 */
package alrenix

enum class ResultStatus(val label: String) {
    SUCCESS("Success"),
    ERROR("error"),
    LIST_EMPTY("listEmpty")
}
