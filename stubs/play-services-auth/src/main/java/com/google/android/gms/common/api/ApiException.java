// Stand-in for Google Play services sign-in, which can't run here: only the members the app calls.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}
