/* Stand-in for Firebase Authentication's FirebaseAuthUserCollisionException (see FirebaseAuth). */
package com.google.firebase.auth;


public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String code, String message) {
        super(code, message);
    }
}
