package kotlin.metadata.util

/**
 * Represents a member signature as a name and descriptor pair. toString returns the signature
 * string.
 */
sealed class JvmMemberSignature {
    abstract fun signature(): String
    override fun toString(): String = this.signature()
    /**
     * A method signature joins the name and descriptor directly, with no separator. Equality needs
     * the same subclass and both fields equal, so a method never equals a field with the same name
     * and descriptor.
     */
    class MethodSignature(val name: String, val desc: String) : JvmMemberSignature() {
        override fun signature(): String = "$name$desc"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JvmMemberSignature.MethodSignature) return false
            if (this.name != other.name) return false
            if (this.desc != other.desc) return false
            return true
        }

        // This is consistent with equals, so signatures work as map keys.
        override fun hashCode(): Int = name.hashCode() * 31 + desc.hashCode()
    }

    class FieldSignature(val name: String, val desc: String) : JvmMemberSignature() {
        /**
         * A field signature separates the name and descriptor with a colon.
         */
        override fun signature(): String = "$name:$desc"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JvmMemberSignature.FieldSignature) return false
            if (this.name != other.name) return false
            if (this.desc != other.desc) return false
            return true
        }

        override fun hashCode(): Int = name.hashCode() * 31 + desc.hashCode()
    }
}
