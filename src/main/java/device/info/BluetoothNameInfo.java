/*
 * Reads the local Bluetooth adapter's name as a device property. Its permission list depends on
 * the API level, and a device without a manager or adapter yields null instead of an error.
 */
package device.info;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import atd.core.DeviceProperty;
import atd.core.InfoException;

import atd.strings.StringTable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BluetoothNameInfo extends DeviceProperty {
    @Override
    protected List<String> getPermissions() {
        // On API 31 and higher two decoded permission names are declared. Below that, a single
        // different one is declared.
        if (Build.VERSION.SDK_INT >= 31) {
            return Collections.unmodifiableList(Arrays.asList(new String[]{StringTable.decode(-31824168092207L), StringTable.decode(-31948722143791L)}));
        }
        return Collections.singletonList(StringTable.decode(-32107635933743L));
    }

    @SuppressLint({"MissingPermission"})
    @Override
    protected Object readValue(Context context) throws InfoException {
        // The system service is looked up by a decoded name. The cast and the getAdapter call run
        // only when the lookup returned a manager.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(StringTable.decode(-32232189985327L));
        BluetoothAdapter adapter = null;
        if (bluetoothManager != null) {
            adapter = bluetoothManager.getAdapter();
        }
        // A null adapter, for example on hardware without Bluetooth, falls through to return null
        // rather than throwing.
        if (adapter != null) {
            return adapter.getName();
        }
        return null;
    }

    @Override
    public String getName() {
        return StringTable.decode(-31802693255727L);
    }
}
