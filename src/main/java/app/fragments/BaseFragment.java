package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalrovia.MainActivity;
import com.jalrovia.JalroviaApi;

public abstract class BaseFragment extends Fragment {

    /**
     * Hides the view when isVersionSupported is true and returns it either way, so callers can
     * still attach listeners; a missing id makes this throw.
     */
    public View findViewOrHide(View v, int id) {
        View view = v.findViewById(id);
        if (JalroviaApi.isVersionSupported()) view.setVisibility(View.GONE);
        return view;
    }

    public abstract String getTitle();
    public abstract int getNavigationId();

    @Override
    public void p0(Bundle savedInstanceState) {
        // The server check runs before the superclass call, on every p0.
        if (JalroviaApi.isVersionSupported()) {
            new MainActivity.ServerCheckTask().execute();
        }
        super.p0(savedInstanceState);
        ((MainActivity)o()).updateToolbarForFragment(this);
        H1(true);
    }
}
