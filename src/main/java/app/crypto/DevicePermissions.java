package app.crypto;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

/**
 * Provides device permission information.
 */
public final class DevicePermissions {
    // Rolling call counters; an unexpected parity makes a call fail
    private static int opState;
    /**
     * Starting from opSeed 1 and opState 0, each accessor keeps opSeed odd and opState even, so no
     * check fires. isFineLocationGranted is the only method that writes opSeed.
     */
    private static int opSeed = 1;

    /** The application context. */
    private final Context context;

    /**
     * Indicates if the Bluetooth permission was granted.
     */
    private boolean bluetoothGranted = false;

    /**
     * Indicates if the READ_PHONE_STATE permission was granted.
     */
    private boolean phoneStateGranted = false;

    /**
     * Indicates if the ACCESS_COARSE_LOCATION permission was granted.
     */
    private boolean coarseLocationGranted = false;

    /**
     * Indicates if the ACCESS_FINE_LOCATION permission was granted.
     */
    private boolean fineLocationGranted = false;

    /**
     * Creates a new device permissions instance.
     *
     * @param context The application context. Must not be {@code null}.
     */
    public DevicePermissions(final Context context) {

        // Permissions are read once, here. Grants or revocations made later are not reflected by
        // the getters.
        this.context = context;


        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            phoneStateGranted = true;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            coarseLocationGranted = true;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            fineLocationGranted = true;

        ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.GET_ACCOUNTS);
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED)
            bluetoothGranted = true;
    }

    /**
     * @return {@code true} if ACCESS_COARSE_LOCATION granted.
     */
    public boolean isCoarseLocationGranted() {
        int seed = opSeed;
        opState = (seed + 27) % 128;
        boolean bool = coarseLocationGranted;
        int sum = seed + 3;
        opState = sum % 128;
        // With opSeed odd, e.g. 1, the sum is 4 and the flag is returned. An even opSeed throws
        // NullPointerException.
        if (sum % 2 != 0)
            throw null;

        return bool;
    }

    /**
     * @return {@code true} if READ_PHONE_STATE granted.
     */
    public boolean isPhoneStateGranted() {
        int seed = opSeed;
        int sum = seed + 33;
        opState = sum % 128;
        // With opSeed 1 the sum is 34, so the check passes and opState ends at 126.
        if (sum % 2 != 0)
            throw null;
        boolean bool = phoneStateGranted;
        opState = (seed + 125) % 128;
        return bool;
    }

    /**
     * @return {@code true} if BLUETOOTH granted.
     */
    public boolean isBluetoothGranted() {
        int seed = opSeed;
        int sum = seed + 97;
        opState = sum % 128;
        boolean bool = bluetoothGranted;
        if (sum % 2 != 0) {
            // An even opSeed makes the sum odd, and dividing by zero then throws
            // ArithmeticException.
            int quotient = 82 / 0;
        }
        opState = (seed + 91) % 128;

        return bool;
    }

    /**
     * @return {@code true} if ACCESS_FINE_LOCATION granted.
     */
    public boolean isFineLocationGranted() {
        int state = opState;
        opSeed = (state + 0x37) % 128;
        boolean bool = fineLocationGranted;
        int sum = state + 0x2f;
        opSeed = sum % 128;
        // Fails when opState is odd. Otherwise it leaves opSeed odd, e.g. opState 4 gives 51.
        if (sum % 2 == 0) {
            int quotient = 27 / 0;
        }
        return bool;
    }
}
