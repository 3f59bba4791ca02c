/*
 * A single debug-enabled logger prepares a decoded key and a fixed tag in inherited fields on each
 * logging call, then hands the message to the base logger. The static counters opSeed and opState
 * are shared by all methods and stepped modulo 128 on every call. Several methods test the parity
 * of an intermediate sum and throw when it is wrong, so the number and order of earlier calls
 * decide whether a later call succeeds.
 */
package app.crypto;

import com.solretix.a.setSelectAllOnFocus;

public class CardinalLogger extends BaseLogger {

    /**
     * Volatile so that the double-checked lock in getInstance2 never hands out a partly built
     * instance.
     */
    private static volatile CardinalLogger instance;
    // Rolling call counters; an unexpected parity makes a call fail
    private static int opState;
    private static int opSeed = 1;

    private CardinalLogger() {
        // A second construction, for example through reflection, fails once the single instance
        // exists.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
        setDebugEnabled(true);
    }

    public static CardinalLogger getInstance2() {
        if (instance == null) {
            synchronized (CardinalLogger.class) {
                if (instance == null) {
                    instance = new CardinalLogger();
                }
            }
        }
        return instance;
    }

    @Override
    public final void logError(String cardEncryptedData, String cardDigest, String errorCode) {
        // Trace from opSeed 1 with debug on: sum is 56, which is even, so there is no throw;
        // opSeed becomes 45 and opState becomes 40; then next is 140, which leaves 12 and is also
        // even, so the call returns normally.
        int sum = opSeed + 0x37;
        opState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        if (debugEnabled) {
            opSeed = (opState + 0x75) % 128;
            // The decoder is initialised before decode is called, and key and tag are set before
            // delegating, so the base logger sees both.
            StringDecoder.initialize();
            decodedKey = StringDecoder.decode(setSelectAllOnFocus.b);
            tagName = "CardinalLoggerV1";
            super.logError(cardEncryptedData, cardDigest, errorCode);
            opState = (opSeed + 123) % 128;
        }
        int next = opSeed + 95;
        opState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void logWarning(String cardinalHttp, String cardEncryptedData, String errorCode) {
        int sum = opSeed + 13;
        opState = sum % 128;
        if (debugEnabled) {
            opSeed = (opState + 0x79) % 128;
            StringDecoder.initialize();
            decodedKey = StringDecoder.decode(setSelectAllOnFocus.b);
            tagName = "CardinalLoggerV1";
            super.logWarning(cardinalHttp, cardEncryptedData, errorCode);
            opState = (opSeed + 0x1d) % 128;
        }
        opSeed = (opState + 121) % 128;
    }

    public final void logInfo(String cardEncryptedData, String errorCode) {
        int sum = opSeed + 0x5f;
        opState = sum % 128;
        if (debugEnabled) {
            opSeed = (opState + 0x13) % 128;
            StringDecoder.initialize();
            decodedKey = StringDecoder.decode(setSelectAllOnFocus.b);
            tagName = "CardinalLoggerV1";
            // Info messages go out through the base warning path, with the code as the second
            // argument and null as the third.
            super.logWarning(cardEncryptedData, errorCode, null);
            opState = (opSeed + 0x67) % 128;
        }
        opSeed = (opState + 0x35) % 128;
    }

    public final void logDebug(String cardEncryptedData, String errorCode) {
        // Unlike the other logging methods, this one reads opState, so with opState still 0 the
        // sum is 59, which is odd, and the call passes.
        int sum = opState + 0x3b;
        opSeed = sum % 128;
        if (sum % 2 == 0) {
            int quotient = 29 / 0;
        }
        if (debugEnabled) {
            opState = (opSeed + 0x55) % 128;
            StringDecoder.initialize();
            decodedKey = StringDecoder.decode(setSelectAllOnFocus.b);
            tagName = "CardinalLoggerV1";
            // Debug messages go out through the base error path, with null as the third argument.
            super.logError(cardEncryptedData, errorCode, null);
            opState = (opSeed + 0x5b) % 128;
        }
        opState = (opSeed + 0x53) % 128;
    }

    @Override
    public final void flush() {
        int sum = opSeed + 113;
        opState = sum % 128;
        boolean even = sum % 2 == 0;
        // The base flush runs before the parity result is acted on, so output is flushed even when
        // the call then throws.
        super.flush();
        if (even) {
            return;
        }
        throw null;
    }

    @Override
    public final LogConfig getConfig() {
        int sum = opState + 0x6f;
        opSeed = sum % 128;
        // The configuration is fetched before the parity check, which can still turn a successful
        // fetch into an ArithmeticException.
        LogConfig config = super.getConfig();
        if (sum % 2 == 0) {
            int quotient = 62 / 0;
        }
        return config;
    }

    @Override
    public final void setTag(String tag) {
        opState = (opSeed + 0x47) % 128;
        // The tag is applied before the check, so it stays set even if the call then throws.
        super.setTag(tag);
        int sum = opSeed + 0x73;
        opState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }
}
