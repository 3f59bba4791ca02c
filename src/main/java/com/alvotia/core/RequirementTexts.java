/*
 * Turns a ScanRequirement into user-facing strings from the app's resources: a label for what the
 * requirement checks, a yes or no for whether it is met, and troubleshooting help when it is not.
 * Both lookups switch on the requirement's kind, and kinds 1 to 7 line up between them.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.res.Resources;

import com.alvotia.R;

public class RequirementTexts {

    /**
     * Kinds 1 to 7 each select one string resource; any other kind falls through the switch and
     * yields the empty string.
     */
    public static String getStatusText(ScanRequirement requirement, Context context) {
        String statusText = "";
        final Resources res = context.getResources();
        switch (requirement.getKind()) {
            case 1:
                statusText = res.getString(R.string.alvotia_internet_available);
                break;
            case 2:
                statusText = res.getString(R.string.alvotia_location_enabled);
                break;
            case 3:
                statusText = res.getString(R.string.alvotia_wifi_enabled);
                break;
            case 4:
                statusText = res.getString(R.string.alvotia_permissions_granted);
                break;
            case 5:
                statusText = res.getString(R.string.alvotia_privacy_consent_given);
                break;
            case 6:
                statusText = res.getString(R.string.alvotia_account_id_set);
                break;
            case 7:
                statusText = res.getString(R.string.alvotia_device_data_sent);
                break;
        }
        return statusText;
    }

    /**
     * Depends only on isSatisfied, not on the kind.
     */
    public static String getYesNo(ScanRequirement requirement, Context context) {
        final Resources res = context.getResources();
        return requirement.isSatisfied() ? res.getString(R.string.alvotia_yes) : res.getString(R.string.alvotia_no);
    }

    /**
     * A satisfied requirement gets the empty string. An unsatisfied one gets the text for its
     * kind, or the empty string for a kind outside 1 to 7.
     */
    public static String getTroubleshootingText(ScanRequirement requirement, Context context) {
        if (requirement.isSatisfied()) {
            return "";
        } else {
            final Resources res = context.getResources();
            switch (requirement.getKind()) {
                case 1:
                    return res.getString(R.string.alvotia_connectivity_troubleshooting);
                case 2:
                    return res.getString(R.string.alvotia_location_troubleshooting);
                case 3:
                    return res.getString(R.string.alvotia_wifi_troubleshooting);
                case 4:
                    return res.getString(R.string.alvotia_permissions_troubleshooting);
                case 5:
                    return res.getString(R.string.alvotia_privacy_troubleshooting);
                case 6:
                    return res.getString(R.string.alvotia_account_id_troubleshooting);
                case 7:
                    return res.getString(R.string.alvotia_installation_data_sent_troubleshooting);
            }
        }
        return "";
    }
}
