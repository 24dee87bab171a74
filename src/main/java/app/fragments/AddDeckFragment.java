/*
 * Deck version of the collection web form: the title says add or edit depending on whether a slug
 * argument is present, the form loads from the deck endpoint, and finishing returns to the deck
 * cycle screen.
 */
package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalrovia.R;

public class AddDeckFragment extends AddCollectionFragment {
    @Override
    public String getTitle() {
        Bundle args = getArguments();

        if (args != null && args.getString("slug") != null) {
            return getString(R.string.drawer_menu_option_edit_deck);
        }
        return getString(R.string.drawer_menu_option_add_deck);
    }

    @Override
    public int getNavigationId() { return -1; }

    @Override
    public String getApiUrl() {
        return "https://deckhub.example/api/decks/add/";
    }

    @Override
    public Fragment getReturnFragment() {
        return new DeckCycleFragment();
    }
}
