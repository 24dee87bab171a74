package account;

import android.os.AsyncTask;

import com.jalrovia.JalroviaApi;

public class StoreTokenTask extends AsyncTask<String, Void, Void> {
    @Override
    protected Void doInBackground(String... accessToken) {
        // Expects two arguments; fewer throw ArrayIndexOutOfBoundsException on the background
        // thread.
        JalroviaApi.registerDevice(accessToken[0], accessToken[1]);

        return null;
    }
}
