/*
 * Returns the device's supported 32-bit ABIs as a JSON array, in the order Build lists them, under
 * a decoded name.
 */
package device.build;

import android.content.Context;
import android.os.Build;

import atd.core.DeviceInfoProvider;
import atd.core.InfoException;

import atd.strings.StringTable;

import org.json.JSONArray;

public class Supported32BitAbis implements DeviceInfoProvider {
    @Override
    public JSONArray getValue(Context context) throws InfoException {
        JSONArray result = new JSONArray();
        String[] supported32BitAbis = Build.SUPPORTED_32_BIT_ABIS;
        // A null array gives an empty JSON array rather than an error, so callers always receive
        // an array.
        if (supported32BitAbis != null) {
            for (String abi : supported32BitAbis) {
                result.put(abi);
            }
        }
        return result;
    }

    @Override
    public String getName() {
        return StringTable.decode(-31665254302255L);
    }
}
