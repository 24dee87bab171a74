package ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.jalrovia.MainActivity;
import com.jalrovia.R;

/**
 * Sets the activity's toolbar up again as its action bar for a form screen; the toolbar keeps its
 * home button, so the drawer still opens from it.
 */
public class ToolbarSetup {
    private final MainActivity activity;

    /** The form's view is not needed: the toolbar belongs to the activity. */
    public ToolbarSetup(MainActivity activity, View formView) {
        // formView is not kept.
        this.activity = activity;
    }

    public void setup() {
        // The toolbar is found on the activity's own layout, not inside the form.
        activity.setSupportToolbar(activity.findViewById(R.id.toolbar));
    }
}
