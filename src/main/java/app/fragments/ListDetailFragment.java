/*
 * List variant of the web detail screen: it supplies its title, the lists API base URL and the
 * list layout, and hands editing to a new ListFragment through openEditList.
 */
package app.fragments;

import android.os.Bundle;

import com.jalrovia.MainActivity;
import com.jalrovia.R;

public class ListDetailFragment extends ContentWebFragment {

    @Override
    public String getTitle() {
        return getString(R.string.drawer_menu_option_view_list);
    }

    @Override
    public int getNavigationId() {
        return -1;
    }

    @Override
    public void openEditor(Bundle data) {
        // As with decks, openEditList runs on a fragment that was just passed to
        // replaceFragment.
        ListFragment fragment = new ListFragment();
        ((MainActivity)getActivity()).replaceFragment(fragment);
        fragment.openEditList(data);
    }

    @Override
    public String getBaseUrl() {
        // The trailing slash keeps base + slug + "/" a well-formed path.
        return "https://deckhub.example/api/lists/";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_list;
    }
}
