/*
 * Deck variant of the web detail screen: it supplies the decks API base URL, the deck layout and
 * the title. On top of the inherited view it adds stats text, a chart taken from
 * DeckCycleFragment's image cache, and buttons to cycle the deck, open its public page or copy
 * that page's link. Editing and cycling both replace this screen with a new DeckCycleFragment and
 * then call into it with the deck's data.
 */
package app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrovia.MainActivity;
import com.jalrovia.R;

public class DeckDetailFragment extends ContentWebFragment {

    @Override
    public String getTitle() {
        return getString(R.string.drawer_menu_option_view_deck);
    }

    @Override
    public int getNavigationId() {
        return -1;
    }

    @Override
    public void openEditor(Bundle data) {
        // The deck list replaces this screen and is then asked to open its editor with the Bundle
        // passed from the edit button, which is this screen's arguments.
        DeckCycleFragment fragment = new DeckCycleFragment();
        ((MainActivity)getActivity()).replaceFragment(fragment);
        fragment.openEditDeck(data);
    }

    @Override
    public String getBaseUrl() {
        // The trailing slash lets base + slug + "/" form paths like ".../api/decks/abc/".
        return "https://deckhub.example/api/decks/";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_deck;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreate runs twice: here and again inside super.onCreateView, which starts a second server
        // check when offline.
        super.onCreate(savedInstanceState);
        // The superclass builds the title, web view, edit button and private icon; the deck-only
        // parts below are added to the view it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        final Bundle args = getArguments();

        TextView stats = view.findViewById(R.id.textview_deck_detail_stats);
        stats.setText(args.getString("stats"));

        String chartUrl = null;
        try {
            chartUrl = args.getString("chart_url");
        } catch (NullPointerException e) {
            // without arguments there is no chart to show
        }
        if (chartUrl != null) {
            // No download happens here: the chart shows only if its URL is already in the cache,
            // and a miss leaves the ImageView as the layout defines it.
            BitmapDrawable chartImage = DeckCycleFragment.imageCache.getCachedDrawable(chartUrl);
            if (chartImage != null) {
                ImageView chart = view.findViewById(R.id.imageview_deck_detail_chart);
                chart.setImageBitmap(chartImage.getBitmap());
            }
        }

        // Kept in a variable because private decks hide it again at the end of this method.
        ImageView cycleDeck = findViewOrHide(view, R.id.cycle_deck);
        cycleDeck.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeckCycleFragment fragment = new DeckCycleFragment();
                    ((MainActivity) getActivity()).replaceFragment(fragment);
                    // The slug of this deck is handed to the new list fragment for its cycle
                    // confirmation.
                    fragment.confirmCycleDeck(args.getString("slug"));
                }
            }
        );

        findViewOrHide(view, R.id.browser_deck).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The public page lives under a different path and scheme from the API base
                    // URL, built from the same slug.
                    String uri = "http://deckhub.example/mtg-decks/" + args.getString("slug");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                }
            }
        );

        findViewOrHide(view, R.id.clipboard_deck).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same URL as the browser button, placed on the clipboard as plain text under
                    // a fixed label.
                    String uri = "http://deckhub.example/mtg-decks/" + args.getString("slug");
                    ClipboardManager clipboard = (ClipboardManager) getActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("DeckHub deck", uri);
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(getActivity(), "Deck url copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            }
        );

        // Private decks never offer cycling, whether online or offline.
        if (args.getBoolean("is_private")) {
            cycleDeck.setVisibility(View.GONE);
        }
        return view;
    }
}
