/* Stand-in for Firebase Authentication's FirebaseAuthInvalidUserException (see FirebaseAuth). */
package com.google.firebase.auth;


public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String code, String message) {
        super(code, message);
    }
}
