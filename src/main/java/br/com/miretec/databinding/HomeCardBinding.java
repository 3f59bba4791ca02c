package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;
import br.com.miretec.deck.view.CardContentView;

/**
 * Binding of a navigation card: its content view (the root) and the container that holds the
 * card's child fragment.
 */
public final class HomeCardBinding implements ViewBinding {
    @NonNull
    private final CardContentView rootView;

    @NonNull
    public final FrameLayout cardChildContainer;

    private HomeCardBinding(@NonNull CardContentView rootView, @NonNull FrameLayout cardChildContainer) {
        this.rootView = rootView;
        this.cardChildContainer = cardChildContainer;
    }

    @Override
    @NonNull
    public CardContentView getRoot() {
        return rootView;
    }

    /** The card's view comes back detached; the deck adds it. */
    @NonNull
    public static HomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.home_card, null, false));
    }

    @NonNull
    public static HomeCardBinding bind(@NonNull View rootView) {
        return new HomeCardBinding((CardContentView) rootView,
                (FrameLayout) rootView.findViewById(R.id.card_child_container));
    }
}
