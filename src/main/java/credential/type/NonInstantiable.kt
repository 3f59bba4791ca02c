package credential.type

/**
 * This class is not meant to be instantiated. It is to be used as an ancestor with [PolymorphicJsonAdapterFactory].
 * */
abstract class NonInstantiable {
    abstract val type: String
}
