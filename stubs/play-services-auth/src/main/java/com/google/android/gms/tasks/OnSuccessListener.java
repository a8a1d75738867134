// Stand-in for Google Play services sign-in, which can't run here: only the members the app calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
