/*
 * Turns a list of deck Bundles into list rows for a BaseFragment. Each row shows "name", shows a
 * private icon when "is_private" is true, and sends a row tap to viewDeck and an edit-icon tap to
 * editDeck, which subclasses override.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrovia.R;

import java.util.List;

public class DeckCycleAdapter extends ArrayAdapter<Bundle> {
    int layoutId;
    /**
     * Used only for findViewOrHide, so that the edit icon follows the owner's offline check.
     */
    BaseFragment owner;

    public DeckCycleAdapter(BaseFragment parent, int layoutId, List<Bundle> decks) {
        super(parent.getActivity(), layoutId, R.id.textview_deck_cycle_list_item_deck_title, decks);
        this.layoutId = layoutId;
        this.owner = parent;
    }

    public void editDeck(Bundle deck) {
        // Both actions come from the subclasses; these base versions throw a NullPointerException.
        throw null;
    }

    public void viewDeck(Bundle deck) {
        throw null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so every call inflates a fresh row.
        View rowView = inflater.inflate(layoutId, parent, false);

        // Declared final so both click listeners capture the Bundle for this exact position.
        final Bundle item = getItem(position);

        // Hidden when offline, but the listener is still attached.
        ImageView editButton = owner.findViewOrHide(rowView, R.id.imageview_deck_cycle_list_item_edit);

        TextView deckTitle = rowView.findViewById(R.id.textview_deck_cycle_list_item_deck_title);
        deckTitle.setText(item.getString("name"));
        if (item.getBoolean("is_private")) {
            View privateIcon = rowView.findViewById(R.id.imageview_deck_cycle_list_item_private);
            privateIcon.setVisibility(View.VISIBLE);
        }
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDeck(item);
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDeck(item);
            }
        });
        return rowView;
    }
}
