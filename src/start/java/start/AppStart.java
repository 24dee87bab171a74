/*
 * Runs the whole app under Robolectric with its server address pointed at a StandInServer. follow
 * drives the main looper and real time together, so AsyncTask work and the server's replies can
 * complete between checks, and it builds each activity the app asks for until none new appears for
 * a while. The sign-in form is filled only when the app settles on it. The server is stopped in a
 * finally block whatever happens.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrovia.R;
import com.jalrovia.SplashActivity;
import com.jalrovia.auth.AuthenticatorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Starts the app in its host, Robolectric, against the stand-in server: launches SplashActivity,
 * follows the activities it starts as the system would, signs in when -Dstart.user and
 * -Dstart.password are given, then prints the screen and saves it as target/screen.png.
 * Run by the README's start command; not a test, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0, StandInServer.DEFAULT_DATA_FILE);
        System.setProperty("jalrovia.server", server.url());
        String user = System.getProperty("start.user");
        String password = System.getProperty("start.password");
        try {
            Activity activity = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
            // Sign-in runs only when the app settled on the sign-in screen and both properties
            // were given; otherwise the settled screen is shown as it is.
            if (activity instanceof AuthenticatorActivity && user != null && password != null) {
                ((EditText) activity.findViewById(R.id.accountName)).setText(user);
                ((EditText) activity.findViewById(R.id.accountPassword)).setText(password);
                activity.findViewById(R.id.submit).performClick();
                // Submitting starts a background login, so the app is followed again to reach the
                // screen that finishSignIn launches.
                activity = follow(activity);
            }
            show(activity);
        } finally {
            server.stop();
        }
    }

    /** Runs the app until it settles, starting each activity it asks for; returns the last one. */
    private Activity follow(Activity activity) throws InterruptedException {
        // quiet counts rounds without a new activity and is reset to 0 on each start, so the loop
        // ends only after 40 quiet rounds in a row, which is at least 2 seconds of real time from
        // the 50 ms sleeps alone.
        for (int quiet = 0; quiet < 40; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // An activity started through the application context is recorded on the
                // application's shadow instead of the activity's, so both are checked.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Intents without an explicit component cannot be turned into an activity class here
            // and are skipped.
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
                quiet = 0;
            }
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("title: " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog can still be the latest one, so only a dialog still showing is
        // printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getMessage());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The bitmap takes the decor view's current size; the NATIVE graphics mode on the class is
        // what lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each view prints one line at most, chosen in order: non-empty text, else a TextView's
        // hint, else a content description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println("field: " + ((TextView) view).getHint());
        } else if (view.getContentDescription() != null) {
            System.out.println("button: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
