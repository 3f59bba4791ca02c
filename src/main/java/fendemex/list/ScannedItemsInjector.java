/*
 * Sets the FendeMexNavigator field of an existing ScannedItemsListFragment by direct assignment,
 * and keeps no state of its own.
 */
package fendemex.list;

import api.FendeMexNavigator;

import br.com.miretec.groceries.fendemex.impl.presentation.list.ScannedItemsListFragment;

public final class ScannedItemsInjector {

	public static void injectMembers(ScannedItemsListFragment scannedItemsListFragment, FendeMexNavigator navigator) {
		scannedItemsListFragment.fendeMexNavigator = navigator;
	}
}
