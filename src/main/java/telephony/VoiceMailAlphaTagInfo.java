/*
 * Returns the voicemail alpha tag from the telephony manager under the id from getId. A missing
 * telephony service becomes the unsupported error in the base class.
 */
package telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import atd.info.InfoException;
import atd.strings.StringTable;

public final class VoiceMailAlphaTagInfo extends TelephonyInfoBase {
    @Override
    @SuppressLint({"MissingPermission"})
    protected String readValue(Context context) throws InfoException {
        return getTelephonyManager(context).getVoiceMailAlphaTag();
    }

    @Override
    public String getId() {
        return StringTable.get(-36681776103983L);
    }
}
