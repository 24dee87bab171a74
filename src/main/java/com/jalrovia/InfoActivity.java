/*
 * Shows whichever layout the launching intent names, and closes when dismiss runs; dismiss takes a
 * View so it can act as a click handler.
 */
package com.jalrovia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class InfoActivity extends Activity {

    public InfoActivity() {

    }

    public void dismiss(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MainActivity puts the current fragment's navigation id here; -1 is what is read when the
        // extra is missing.
        int id = getIntent().getIntExtra("infoId", -1);

        setContentView(id);
    }

}
