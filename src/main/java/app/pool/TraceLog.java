/*
 * Offers logging entry points whose bodies are all empty. Callers still evaluate the arguments
 * they pass, but no output is produced.
 */
package app.pool;

public final class TraceLog {

    public static void logMessage(String message) {
        // no-op
    }

    public static void logValue(String message, Object value) {
        // no-op
    }

    public static void logValues(String message, Object value1, Object value2, Object value3) {
        // no-op
    }

    public static void logBlank() {
        // no-op
    }

}
