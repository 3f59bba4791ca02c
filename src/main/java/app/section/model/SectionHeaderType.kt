/*
 * Maps section header kinds to string codes and lists the codes flagged valid.
 */
package app.section.model

enum class SectionHeaderType constructor(val type: String, val valid: Boolean = true) {
  OperationHeader("OPERATION_HEADER"),
  SimpleSectionHeader("SIMPLE_SECTION_HEADER");

  companion object {
    /**
     * Both entries keep the default valid = true, so this yields both codes in declaration order.
     */
    fun getValidTypes() = values().filter { it.valid }.map { it.type }
  }
}
