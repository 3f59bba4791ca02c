package constants;

public class ZeroConstants {
    /**
     * Static variable with a simple value assigned to it.
     * This variable holds an integer value of zero.
     */
    public static final int SIMPLE_VALUE;

    /**
     * Static block where the SIMPLE_VALUE variable is initialized.
     * This block is executed once when the class is loaded into memory.
     */
    static {
        // Assigned in a static block, so the value is not a compile-time constant and is read at
        // run time.
        SIMPLE_VALUE = 0;
    }
}
