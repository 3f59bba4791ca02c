/*
 * Collects one type through a nested TypeBuilder, then emits a ClassInfo holding this builder's
 * name, its flags and that type.
 */
package app.gallalia.builder

import app.metadata2.s_2
import app.metadata2.t_2

class ClassBuilder(
    private val name: String,
    private val flags: Int,
    private val output: (ClassInfo) -> Unit
) : s_2() {
    /**
     * Stays null if c is never called, or if its child builder never emits, before a runs.
     */
    private var result: TypeData? = null

    override fun a() {
        output(ClassInfo(name, flags, result))
    }

    override fun c(flags: Int): t_2 {
        return TypeBuilder(flags) { result = it }
    }
}
