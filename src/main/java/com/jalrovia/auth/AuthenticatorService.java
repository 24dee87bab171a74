package com.jalrovia.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import account.AccountAuthenticator;

/**
 * Hands the app's AccountAuthenticator to the system's AccountManager.
 */
public class AuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // A new authenticator is made on each bind; the system calls it through the returned
        // binder.
        return new AccountAuthenticator(this).getIBinder();
    }
}
