package br.com.miretec.deck.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.miretec.deck.R;

/** The build's resources reach the code: DeckView inflates deck_view from src/main/res through its R. */
@RunWith(RobolectricTestRunner.class)
public class DeckViewTest {

    @Test
    public void inflatesItsLayersFromTheDeckLayout() {
        DeckView deck = new DeckView(RuntimeEnvironment.getApplication());

        assertEquals(5, deck.getChildCount());
        assertNotNull(deck.findViewById(R.id.navigation_layer));
        assertNotNull(deck.findViewById(R.id.action_layer));
    }
}
