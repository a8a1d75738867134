// Stand-in for Google Play services sign-in, which can't run here: only the members the app calls.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * One Tap sign-in. The device's Google account is the setting konsole.google.account (an e-mail
 * address); with none set, sign-in finds no account. The "sign-in UI" is a PendingIntent whose
 * intent carries the account's id token, an unsigned JWT (sub, email, name, aud), back as its
 * result.
 */
public final class SignInClient {
    private static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.identity.ID_TOKEN";
    private static final int NO_CREDENTIAL = 16;

    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        String account = System.getProperty("konsole.google.account", "");
        if (account.isEmpty()) {
            return Task.failed(new ApiException(NO_CREDENTIAL, "Cannot find a matching credential."));
        }
        Intent ui = new Intent("com.google.android.gms.auth.api.identity.SIGN_IN")
                .setPackage(activity.getPackageName())
                .putExtra(EXTRA_ID_TOKEN, idToken(account, request.serverClientId));
        return Task.succeeded(new BeginSignInResult(
                PendingIntent.getActivity(activity, 0, ui, PendingIntent.FLAG_IMMUTABLE)));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String token = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (token == null) throw new ApiException(NO_CREDENTIAL, "No credential in the result.");
        return new SignInCredential(token);
    }

    /**
     * Play services returns a Google-signed id token; this one is unsigned, with "alg":"none" and
     * an empty signature.
     */
    private static String idToken(String account, String audience) {
        String name = account.contains("@") ? account.substring(0, account.indexOf('@')) : account;
        String payload = "{\"sub\":\"" + account + "\",\"email\":\"" + account + "\",\"name\":\"" + name
                + "\",\"aud\":\"" + audience + "\"}";
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
