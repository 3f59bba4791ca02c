/*
 * Static helpers that build launch and view intents, and that add PendingIntent mutability flags
 * only on API levels that define them.
 */
package com.alvotia.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {

	private IntentUtils() {
	}

	public static Intent createIntent(Context context, SystemInfoSource system) {

		Intent intent = system.getLaunchIntent();
		// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. A null
		// launch intent is returned as null.
		if (intent != null && !(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		return intent;
	}

	public static Intent createViewIntent(Context context, String url) {

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		return intent;
	}

	public static int withImmutableFlag(int pendingIntentFlags) {
		// The flag is OR-ed in, so bits already set are kept. For example, 0 becomes
		// FLAG_IMMUTABLE on API 23 or later and stays 0 below that.
		if (Validations.isApi23OrLater()) {
			pendingIntentFlags |= PendingIntent.FLAG_IMMUTABLE;
		}
		return pendingIntentFlags;
	}

	public static int withMutableFlag(int pendingIntentFlags) {
		// Same pattern with FLAG_MUTABLE, gated at API 31.
		if (Validations.isApi31OrLater()) {
			pendingIntentFlags |= PendingIntent.FLAG_MUTABLE;
		}
		return pendingIntentFlags;
	}
}
