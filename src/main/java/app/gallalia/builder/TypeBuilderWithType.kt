/*
 * Builds a TypeInfo from a name, flags and one type produced by a nested TypeBuilder.
 */
package app.gallalia.builder

import app.metadata2.t_2
import app.metadata2.u_2

class TypeBuilderWithType(
    private val name: String,
    private val flags: Int,
    private val output: (TypeInfo) -> Unit
) : u_2() {
    /**
     * Assigned by the child builder returned from b. If a runs before that child emits, reading
     * this lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var type: TypeData

    override fun a() {
        output(TypeInfo(name, type, flags))
    }

    override fun b(flags: Int): t_2 {
        return TypeBuilder(flags) { type = it }
    }
}
