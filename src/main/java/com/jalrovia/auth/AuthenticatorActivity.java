/*
 * Shows name and password fields and, when submit is pressed, runs the login request on a
 * background AsyncTask. On success the account is added or updated in AccountManager, and the
 * tokens are handed to AccountHelper. When the intent carries an AccountManager response, that
 * response gets the account name, type and token. Either way the app then restarts at
 * SplashActivity in a fresh task. A null login result only shows a toast and leaves the screen
 * open.
 */
package com.jalrovia.auth;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import account.AccountHelper;

import com.jalrovia.JalroviaApi;
import com.jalrovia.R;
import com.jalrovia.SplashActivity;

/**
 * Sign-in screen: checks the credentials with the server, then adds or updates the account with
 * its password, "Full access" token and refresh token.
 */
public class AuthenticatorActivity extends AppCompatActivity {
    private EditText nameView;
    private EditText passwordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticator);
        nameView = findViewById(R.id.accountName);
        passwordView = findViewById(R.id.accountPassword);
        // Signing in again for a known account: its name is given.
        String accountName = getIntent().getStringExtra("ACCOUNT_NAME");
        if (accountName != null) {
            nameView.setText(accountName);
        }
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both strings are read on the main thread at the click and passed in a fixed
                // order, name first, which doInBackground relies on.
                new SignInTask().execute(nameView.getText().toString(), passwordView.getText().toString());
            }
        });
    }

    private void finishSignIn(String name, String password, JalroviaApi.TokenBundle tokens) {
        String accountType = getIntent().getStringExtra("ACCOUNT_TYPE");
        // Without an account type in the intent the app's own type is used.
        Account account = new Account(name, accountType != null ? accountType : "com.jalrovia");
        AccountManager am = AccountManager.get(this);
        // addAccountExplicitly returns false when the account already exists, for example on a
        // second sign-in; only its password is replaced then.
        if (!am.addAccountExplicitly(account, password, null)) {
            am.setPassword(account, password);
        }
        // AccountHelper picks this name when there are several accounts.
        getSharedPreferences("com.jalrovia", Context.MODE_PRIVATE).edit().putString("preferredAccount", name).commit();
        AccountHelper.setAuthToken(this, tokens.accessToken);
        AccountHelper.setRefreshToken(this, tokens.refreshToken);

        AccountAuthenticatorResponse response = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (response != null) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, tokens.accessToken);
            response.onResult(result);
        }

        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK drops this screen and everything under it from the back stack,
        // so Back from the splash screen cannot come back here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    private class SignInTask extends AsyncTask<String, Void, JalroviaApi.TokenBundle> {
        private String name;
        private String password;

        @Override
        protected JalroviaApi.TokenBundle doInBackground(String... credentials) {
            // Kept in fields because onPostExecute receives only the result; it runs on the main
            // thread after this method returns, so the values are set by then.
            name = credentials[0];
            password = credentials[1];
            return JalroviaApi.login(name, password);
        }

        @Override
        protected void onPostExecute(JalroviaApi.TokenBundle tokens) {
            // login returns null both when the server refuses and when it cannot be reached, so
            // either case lands here.
            if (tokens == null) {
                Toast.makeText(AuthenticatorActivity.this, "Wrong username or password", Toast.LENGTH_LONG).show();
            } else {
                finishSignIn(name, password, tokens);
            }
        }
    }
}
