/*
 * Shows the user's lists, parsed from JSON stored in shared preferences, with rows that open a
 * list's detail screen or its edit form and a button that opens the add-list form. onCreate fills
 * the lists field before onCreateView passes it to an adapter that reuses the deck cycle row
 * adapter and maps its hooks to list actions.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jalrovia.MainActivity;
import com.jalrovia.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListFragment extends BaseFragment{
    /**
     * Bundles with name, slug and is_private; the adapter holds this same list.
     */
    ArrayList<Bundle> lists = new ArrayList<>();

    private void loadLists(){
        Context context = getActivity();
        SharedPreferences preferences = context.getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE);
        // A JSON array of list objects is expected; a missing key leaves the list empty.
        String listInfo = preferences.getString("listInfo", null);

        if (listInfo == null) {
            return;
        }

        try {
            // This local hides the field, so the field is reached below as this.lists.
            JSONArray lists = new JSONArray(listInfo);

            for (int i = 0; i < lists.length(); i++) {
                Bundle listBundle = new Bundle();
                JSONObject list = lists.getJSONObject(i);

                listBundle.putString("name", list.getString("name"));
                listBundle.putString("slug", list.getString("slug"));
                listBundle.putBoolean("is_private", list.getBoolean("is_private"));

                this.lists.add(listBundle);
            }
        } catch (JSONException e) {
            // A malformed entry ends parsing; lists added before it stay.
            Log.w("ListFragment", "Loading lists didn't work: " + e.getMessage());
        }
    }

    class ListsAdapter extends app.fragments.DeckCycleAdapter {
        public ListsAdapter() {
            // Reuses the deck cycle adapter with the list row layout; its editDeck and viewDeck
            // hooks are mapped to list actions below.
            super(ListFragment.this, R.layout.lists_list_item, lists);
        }

        @Override
        public void editDeck(Bundle list) {
            openEditList(list);
        }

        @Override
        public void viewDeck(Bundle list){
            // The list bundle, slug included, becomes the detail screen's arguments.
            Fragment listDetailFragment = new ListDetailFragment();
            listDetailFragment.setArguments(list);

            ((MainActivity)getActivity()).replaceFragment(listDetailFragment);
        }
    }

    @Override
    public String getTitle() { return getString(R.string.drawer_menu_option_lists); }

    @Override
    public int getNavigationId() { return -1; }

    /**
     * Opens the add/edit list screen with the list's bundle, so the slug turns it into edit
     * mode.
     */
    public void openEditList(Bundle list) {
        Fragment editListFragment = new AddListFragment();
        editListFragment.setArguments(list);

        ((MainActivity)getActivity()).replaceFragment(editListFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsed once for each fragment instance, before onCreateView builds the adapter on it.
        loadLists();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity)getActivity();
        // The toolbar is updated for this screen before its view is built.
        activity.updateToolbarForFragment(this);
        View view = inflater.inflate(R.layout.fragment_lists, container, false);
        ListView listView = view.findViewById(R.id.listview_deck_cycle_decks);
        ListsAdapter adapter = new ListsAdapter();
        listView.setAdapter(adapter);

        ImageView button = findViewOrHide(view, R.id.add_list);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No arguments are set, so the form opens with no slug and loads the base list
                // address.
                Fragment addFragment = new AddListFragment();
                ((MainActivity)getActivity()).replaceFragment(addFragment);
            }
        });

        return view;
    }

}
