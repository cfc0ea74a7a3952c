/* Stand-in for Firebase Authentication's FirebaseAuthWeakPasswordException (see FirebaseAuth). */
package com.google.firebase.auth;


public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String code, String message) {
        super(code, message);
    }
}
