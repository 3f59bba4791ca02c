package ixnoza

abstract interface IxnoZaConfig {

    /**
     * Can be null; RemoteIxnoZaConfig returns null for blank text.
     */
    public abstract fun getMessage(): String?

    public abstract fun isEnabled(): Boolean
}
