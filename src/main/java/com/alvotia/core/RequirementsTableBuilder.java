/*
 * Builds a string grid for showing scan requirements: row 0 holds three localized headers, and
 * each later row holds one requirement's status text, yes/no text and troubleshooting text.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.R;

import java.util.List;

public class RequirementsTableBuilder {

    private static final int NONE_STATE = 0;
    private static final int ACTIVE_STATE = 1;
    private static final int DONE_STATE = 2;
    private static final int DEFAULT_STATE = NONE_STATE;

    public String[][] buildHeaderTable(Context context, List<ScanRequirement> requirements) {
        // One extra row is reserved for the headers, so an empty list yields a 1×3 header-only
        // table.
        String[][] requirementTable = new String[requirements.size() + 1][3];

        requirementTable[0][0] = context.getResources().getString(R.string.alvotia_requirements_header);
        requirementTable[0][1] = context.getResources().getString(R.string.alvotia_status_header);
        requirementTable[0][2] = context.getString(R.string.alvotia_troubleshooting_header);

        // Rows start at 1 because of the header, so row i shows requirement i-1. For example, two
        // requirements fill rows 1 and 2 from indices 0 and 1.
        for (int i = 1; i <= requirements.size(); i++) {
            ScanRequirement requirement = requirements.get(i - 1);
            requirementTable[i][0] = RequirementTexts.getStatusText(requirement, context);
            requirementTable[i][1] = RequirementTexts.getYesNo(requirement, context);
            requirementTable[i][2] = RequirementTexts.getTroubleshootingText(requirement, context);
        }
        return requirementTable;
    }
}
