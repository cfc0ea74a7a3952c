/* Plain declaration of a Cloud Firestore internal name (not served here); only the library kinds of app/taskcallbacks/AuthTaskListener.kt name it. */
package com.google.firebase.firestore.core;

public class Transaction {
}
