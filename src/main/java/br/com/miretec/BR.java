package br.com.miretec;

/**
 * Data binding variable ids of the old version's bindings; 0 stands for all variables.
 */
public final class BR {
    public static final int _all = 0;

    private BR() {
    }
}
