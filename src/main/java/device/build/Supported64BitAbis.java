/*
 * Returns the device's supported 64-bit ABIs as a JSON array, in the order Build lists them, under
 * a decoded name.
 */
package device.build;

import android.content.Context;
import android.os.Build;

import atd.core.DeviceInfoProvider;
import atd.core.InfoException;

import atd.strings.StringTable;

import org.json.JSONArray;

public class Supported64BitAbis implements DeviceInfoProvider {
    @Override
    public JSONArray getValue(Context context) throws InfoException {
        JSONArray result = new JSONArray();
        String[] supported64BitAbis = Build.SUPPORTED_64_BIT_ABIS;
        // A null array gives an empty JSON array rather than an error. A device with no 64-bit
        // ABIs therefore reports [].
        if (supported64BitAbis != null) {
            for (String abi : supported64BitAbis) {
                result.put(abi);
            }
        }
        return result;
    }

    @Override
    public String getName() {
        return StringTable.decode(-31686729138735L);
    }
}
