/*
 * Passes two strings to JalroviaApi.registerDevice on a background thread; execute needs at least
 * two arguments.
 */
package account;

import android.os.AsyncTask;

import com.jalrovia.JalroviaApi;

public class StoreTokenTask extends AsyncTask<String, Void, Void> {
    @Override
    protected Void doInBackground(String... tokens) {
        JalroviaApi.registerDevice(tokens[0], tokens[1]);

        return null;
    }
}
