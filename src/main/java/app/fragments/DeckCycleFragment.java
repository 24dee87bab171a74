/*
 * Lists the user's decks from JSON stored in shared preferences and lets the user cycle a public
 * deck while cycles remain. onCreate sets up a pie-chart image cache shared across the process and
 * parses the stored decks into bundles that the adapter shows. onCreateView fills in the remaining
 * count and, after a short delay, starts a background task that takes each deck's chart from the
 * cache or the network and hands the bitmaps to the adapter. Cycling asks for confirmation, calls
 * the API in the background while the list is disabled, and on success lowers the count shown.
 * decks, deckBundles and charts line up by index.
 */
package app.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import account.AccountHelper;

import cache.ImageCache;

import com.jalrovia.JalroviaApi;
import com.jalrovia.MainActivity;
import com.jalrovia.R;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeckCycleFragment extends BaseFragment {
    /**
     * Static, so every instance shares one cache, built by the first call to initImageCache.
     */
    public static ImageCache imageCache;

    private ListView deckList;
    JSONArray decks;
    /**
     * Stays 0 when nothing is stored or parsing fails before the count is read, and then
     * confirmCycleDeck refuses to cycle.
     */
    Integer cycles = 0;
    Boolean upgraded = false;
    ArrayList<Bundle> deckBundles = new ArrayList<>();
    /**
     * Bitmaps by deck position, possibly fewer than the decks and possibly null; getView only
     * reads positions this list holds.
     */
    ArrayList<Bitmap> charts = new ArrayList<>();
    private TextView cyclesRemainingView;
    private View progressView;

    private void initImageCache() {
        if (imageCache == null) {
            Context context = getActivity();
            // Charts go on disk under the app's private files directory; mkdirs leaves an existing
            // directory as it is.
            File dir = new File(context.getFilesDir() + "/piecharts");
            dir.mkdirs();
            ImageCache.Builder builder = new ImageCache.Builder(context);

            builder.setMemoryCacheEnabled(true).enableCaching();
            builder.setDiskCacheEnabled(true).setDirectory(dir);
            imageCache = builder.build();
        }
    }

    private void loadDecks(){
        Context context = getActivity();
        SharedPreferences preferences = context.getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE);
        // A missing key returns at once, leaving decks null, cycles 0 and the list empty.
        String deckInfo = preferences.getString("deckInfo", null);

        if (deckInfo == null) {
            return;
        }

        try {
            JSONObject deckResults = new JSONObject(deckInfo);

            // decks is set before cycles and upgraded are read, so a missing count still leaves
            // decks set while cycles stays 0.
            decks = deckResults.getJSONArray("decks");
            cycles = deckResults.getInt("cycles");
            upgraded = deckResults.getBoolean("upgraded");

            for (int i = 0; i < decks.length(); i++) {
                Bundle deckBundle = new Bundle();
                JSONObject deck = decks.getJSONObject(i);

                deckBundle.putString("name", deck.getString("name"));
                deckBundle.putString("slug", deck.getString("slug"));
                deckBundle.putBoolean("is_private", deck.getBoolean("is_private"));
                // Three fields are joined, e.g. tla "ABC", score 12 and comments 3 give "ABC |
                // SCORE: 12 | COMMENTS: 3".
                deckBundle.putString(
                    "stats",
                    deck.getString("tla") +
                        " | SCORE: " + deck.getString("score") +
                        " | COMMENTS: " + deck.getString("comments")
                );
                deckBundles.add(deckBundle);
            }
        } catch (JSONException e) {
            // A malformed entry ends parsing; bundles added before it stay in the list.
            Log.w("DeckCycleFragment", "Loading decks didn't work: " + e.getMessage());
        }
    }

    private class LoadChartsTask extends AsyncTask<Void, Void, Void> {
        /** Filled in the background; charts, which getView reads, takes them on the UI thread. */
        private final ArrayList<Bitmap> loaded = new ArrayList<>();

        @Override
        protected void onPostExecute(Void result) {
            // Replaced as a whole on the UI thread, then the adapter redraws its rows so the icons
            // appear.
            charts.clear();
            charts.addAll(loaded);
            ((ArrayAdapter)deckList.getAdapter()).notifyDataSetChanged();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Position i in loaded lines up with decks index i.
            try {
                for (int i = 0; i < decks.length(); i++) {
                    String chartUrl = decks.getJSONObject(i).getString("pie_chart");
                    // Relative chart paths get the site origin put in front; anything starting
                    // with "http" is used as it is.
                    if (!chartUrl.startsWith("http")) {
                        chartUrl = "https://deckhub.example" + chartUrl;
                    }
                    Bitmap chart = null;
                    // The URL is the cache key: a hit skips the download, and a miss decodes the
                    // stream and stores the result under that key.
                    BitmapDrawable drawable = imageCache.get(chartUrl);
                    if (drawable==null) {
                        URL url = new URL(chartUrl);
                        try (InputStream in = url.openConnection().getInputStream()) {
                            chart = BitmapFactory.decodeStream(in);
                        }
                        imageCache.put(chartUrl, chart);
                    } else {
                        chart = drawable.getBitmap();
                    }
                    // Stores the resolved absolute chart URL in the deck's bundle.
                    deckBundles.get(i).putString("chart_url", chartUrl);
                    // A chart that fails to decode is still added as null, so later charts keep
                    // their positions.
                    loaded.add(chart);
                }
            } catch (Exception e) {
                // Any failure ends the loop; charts resolved before it are still published by
                // onPostExecute, and later rows keep their default icon.
                Log.w("DeckCycleFragment", "Loading charts didn't work: " + e.getMessage());
            }
            return null;
        }
    }

    private class CycleDeckTask extends AsyncTask<String, Void, Void> {
        /**
         * Set in doInBackground and read in onPostExecute; if it is null, reading statusCode
         * throws and the catch keeps the default message.
         */
        JalroviaApi.ApiResponse result;
        /** Taken when the task is made, so the cycle still ends when the screen is left meanwhile. */
        Context context = getActivity();

        @Override
        protected void onPostExecute(Void aVoid) {
            String message = "There was an error when cycling your deck.";

            try {
                // Success lowers only this fragment's count and its label.
                if (result.statusCode == HttpURLConnection.HTTP_OK) {
                    cycles--;
                    cyclesRemainingView.setText(cycles.toString());
                    message = "Deck cycled";
                } else if (result.json != null) {
                    try {
                        message = result.json.getString("error");
                    } catch (JSONException e) {
                        // no error text: the default message is shown
                    }
                } else {
                    message = "Unable to cycle deck";
                }
            } catch (NullPointerException e) {
                // no response: the default message is shown
            }

            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            // Undoes onPreExecute whatever the outcome, so the list is usable again.
            deckList.setEnabled(true);
            progressView.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(String... deckSlug) {
            // The token is read on the background thread, using the context taken when the task
            // was made.
            String token = AccountHelper.getAuthToken(context);

            result = JalroviaApi.cycleDeck(deckSlug[0], token);
            return null;
        }

        @Override
        protected void onPreExecute () {
            // The list stays disabled until onPostExecute, which stops a second cycle from being
            // started meanwhile.
            deckList.setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        }
    }

    private class DecksAdapter extends app.fragments.DeckCycleAdapter {
        public DecksAdapter() {
            // Uses deckBundles itself, so the rows show what loadDecks filled in.
            super(DeckCycleFragment.this, R.layout.deck_cycle_list_item, deckBundles);
        }

        @Override
        public void editDeck(Bundle deck) {
            openEditDeck(deck);
        }

        @Override
        public void viewDeck(Bundle deck){
            Fragment deckDetailFragment = new DeckDetailFragment();
            deckDetailFragment.setArguments(deck);

            ((MainActivity)getActivity()).replaceFragment(deckDetailFragment);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            View row = super.getView(position, convertView, parent);
            TextView subtitleView = row.findViewById(R.id.textview_deck_cycle_list_item_subtitle);
            AppCompatImageView iconView = row.findViewById(R.id.imageview_deck_cycle_list_item_icon);
            final Bundle deck = getItem(position);

            subtitleView.setText(deck.getString("stats"));

            ImageView cycleButton = row.findViewById(R.id.imageview_deck_cycle_list_item_cycle);

            // The button is made visible only for public decks while JalroviaApi.isOffline() is
            // false.
            if (!deck.getBoolean("is_private") && !JalroviaApi.isOffline()) {
                cycleButton.setVisibility(View.VISIBLE);
            }

            // The listener is set again on every bind, so a reused row acts on the slug of the
            // deck it now shows.
            cycleButton.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmCycleDeck(deck.getString("slug"));
                }
            });

            // Charts may arrive after the rows are drawn or stop early, so positions past the list
            // are skipped and a null bitmap leaves the current icon.
            if (position < charts.size()) {
                Bitmap chart = charts.get(position);

                if (chart != null) {
                    iconView.setImageBitmap(chart);
                }
            }
            return row;
        }
    }

    @Override
    public String getTitle() { return getString(R.string.drawer_menu_option_deck_cycle); }

    @Override
    public int getNavigationId() { return R.layout.activity_deck_cycle_info; }

    public void confirmCycleDeck(final String deckSlug) {
        // With no cycles left, a toast is shown instead of the dialog and no request is sent.
        if (cycles > 0) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.deck_cycle_dialog_text))
                    .setPositiveButton(
                            getString(R.string.deck_cycle_dialog_button),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // A new task for each confirmation, since an AsyncTask runs
                                    // only once.
                                    new CycleDeckTask().execute(deckSlug);
                                }
                            }
                    )
                    .setNegativeButton(getString(R.string.deck_cycle_dialog_no), null)
                    .show();
        } else {
            Toast.makeText(
                    getActivity(),
                    "You have no more cycles left",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    public void openEditDeck(Bundle deck) {
        Fragment addDeckFragment = new AddDeckFragment();
        // The deck bundle carries the slug, so AddDeckFragment opens in edit mode on that deck's
        // address.
        addDeckFragment.setArguments(deck);

        ((MainActivity)getActivity()).replaceFragment(addDeckFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache is ready before any chart task runs, and the decks are parsed before
        // onCreateView checks them and builds the adapter.
        initImageCache();
        loadDecks();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deck_cycle, container, false);
        cyclesRemainingView = view.findViewById(R.id.textview_deck_cycle_cycles_remaining);
        TextView cyclesTextView = view.findViewById(R.id.textview_deck_cycle_cycles_text);
        DecksAdapter adapter = new DecksAdapter();
        deckList = view.findViewById(R.id.listview_deck_cycle_decks);
        progressView = view.findViewById(R.id.progressBarHolder);

        // With no decks, the count is blank and a no-decks message replaces the text.
        if (decks == null || decks.length() == 0) {
            cyclesRemainingView.setText("");
            cyclesTextView.setText("You have no decks to cycle");
        } else {
            cyclesRemainingView.setText(cycles.toString());
        }
        deckList.setAdapter(adapter);

        ImageView button = findViewOrHide(view, R.id.add_deck);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment addFragment = new AddDeckFragment();
                ((MainActivity)getActivity()).replaceFragment(addFragment);
            }
        });

        // Chart loading starts 100 ms after onCreateView, by which time the adapter is set; each
        // new view starts its own load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new LoadChartsTask().execute();
            }
        }, 100);
        return view;
    }

}
