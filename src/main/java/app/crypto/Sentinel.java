package app.crypto;

/**
 * Empty class with no members; it carries no state.
 */
public class Sentinel {
}
