package core;

import android.view.View;

/**
 * Click listener type that the card-authentication screen's listeners implement; it is the
 * platform's click listener, so instances go straight to View.setOnClickListener.
 */
public interface ViewClickListener extends View.OnClickListener {
}
