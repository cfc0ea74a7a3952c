/* Plain declaration of a Firebase App Check name (not served here); only the library kind of app/auth/FailureHandler.kt calls it. */
package com.google.firebase.appcheck.internal;

public class DefaultTokenRefresher {
    public static void b(DefaultTokenRefresher refresher, Exception e) {
    }
}
