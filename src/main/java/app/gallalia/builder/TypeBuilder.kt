/*
 * Builds TypeData as a tree of visitors. Each call to b or f returns a child TypeBuilder. The
 * child's output callback either appends to this builder's arguments or sets its result. A child
 * must call its own d before this builder calls d, or its data is missing from what d emits.
 */
package app.gallalia.builder

import b83.j_2
import app.metadata2.c_2
import app.metadata2.k_2
import app.metadata2.q_2
import app.metadata2.t_2
import app.metadata2.v_2

class TypeBuilder(
    private val flags: Int,
    private val output: (TypeData) -> Unit
) : t_2() {
    private var result: TypeData? = null

    /**
     * Set to true only by the JVM extension visitor, when it meets the
     * kotlin/ExtensionFunctionType annotation.
     */
    private var extensionFunction: Boolean = false
    private val arguments: MutableList<TypeData> = mutableListOf()

    override fun d() {
        output(TypeData(flags, arguments, result, extensionFunction))
    }

    // Only the JVM type extension is handled; it flags extension function types.
    override fun e(type: k_2): q_2? {
        if (type == j_2.c) {
            return object : j_2() {
                override fun b(annotation: c_2) {
                    if (annotation.a() == "kotlin/ExtensionFunctionType") {
                        extensionFunction = true
                    }
                }
            }
        }

        // Any extension type other than the JVM one gets null, so it is not visited.
        return null
    }

    override fun b(flags: Int, variance: v_2): t_2 {
        // The variance is not recorded. Arguments keep the order in which their child builders
        // call d.
        return TypeBuilder(flags) { arguments.add(it) }
    }

    override fun f(flags: Int, typeFlexibilityId: String?): t_2 {
        // A later call replaces an earlier result, so only the last child to emit is kept.
        return TypeBuilder(flags) { result = it }
    }
}
