/* Stand-in for Cloud Storage's error type (see FirebaseStorage). */
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
