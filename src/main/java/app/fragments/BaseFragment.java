package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalrovia.MainActivity;
import com.jalrovia.JalroviaApi;

public abstract class BaseFragment extends Fragment {

    /**
     * Hides the view when offline and returns it either way, so callers can
     * still attach listeners; a missing id makes this throw.
     */
    public <T extends View> T findViewOrHide(View v, int id) {
        T view = v.findViewById(id);
        if (JalroviaApi.isOffline()) view.setVisibility(View.GONE);
        return view;
    }

    public abstract String getTitle();
    public abstract int getNavigationId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The server check runs before the superclass call, on every onCreate.
        if (JalroviaApi.isOffline()) {
            new MainActivity.ServerCheckTask().execute();
        }
        super.onCreate(savedInstanceState);
        ((MainActivity)getActivity()).updateToolbarForFragment(this);
        setHasOptionsMenu(true);
    }
}
