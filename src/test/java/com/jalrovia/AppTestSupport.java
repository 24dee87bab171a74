package com.jalrovia;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;

import app.fragments.DeckCycleFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Shared test fixture: the stand-in server, a signed-in account, and waiting for background work. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Starts the stand-in server on a free port with its data file and points the app at it, online
     * and with no warning or load error left over from an earlier test (static state survives).
     */
    public static StandInServer startServer() throws Exception {
        // Port 0 lets the system choose a free port.
        StandInServer server = StandInServer.start(0, StandInServer.DEFAULT_DATA_FILE);
        System.setProperty("jalrovia.server", server.url());
        // A fresh check clears an offline flag left by an earlier test. Consuming the warning it
        // sets keeps MainActivity from showing a dialog.
        JalroviaApi.checkVersion();
        JalroviaApi.consumeWarning();
        SplashActivity.errorMessage = null;
        DeckCycleFragment.imageCache = null;
        return server;
    }

    /** Points the app at a port where nothing listens. */
    public static void pointAtClosedPort() {
        System.setProperty("jalrovia.server", "http://127.0.0.1:9");
    }

    /** Adds the member's account with its password and a fresh "Full access" token from the server. */
    public static Account signIn(Context context, String name, String password) {
        Account account = new Account(name, "com.jalrovia");
        AccountManager am = AccountManager.get(context);
        am.addAccountExplicitly(account, password, null);
        am.setAuthToken(account, "Full access", JalroviaApi.login(name, password).accessToken);
        return account;
    }

    /** Runs the main looper (and its clock) until the condition holds, for up to ten seconds. */
    public static void await(BooleanSupplier condition) {
        // At most 500 rounds of 20 ms, about ten seconds. idleFor also advances the looper clock
        // so delayed posts run, and the sleep gives background threads real time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more so a condition that became true in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting");
        }
    }
}
