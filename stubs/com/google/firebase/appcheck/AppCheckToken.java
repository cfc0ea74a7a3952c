/* Plain declaration of a Firebase App Check name (not served here); only library copies in app/ui/handlers/DispatchRunnable.kt name it. */
package com.google.firebase.appcheck;

/**
 * Declares none of the library class's abstract members, getToken and getExpireTimeMillis.
 */
public abstract class AppCheckToken {
}
