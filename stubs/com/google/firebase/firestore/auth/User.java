/* Plain declaration of a Cloud Firestore internal name (not served here); only library copies in app/ui/handlers/DispatchRunnable.kt name it. */
package com.google.firebase.firestore.auth;

public class User {
}
