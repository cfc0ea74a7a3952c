/*
 * Stand-in for Firebase Authentication (not served by any registry here): a local e-mail and
 * password account store (only SHA-256 digests of the passwords are kept).
 * Accounts and the signed-in account are kept in a private
 * SharedPreferences file of the app (reached through FirebaseApp), or in memory when no app
 * is initialised. Only the members this app calls.
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// Task results are raw, as the app's listeners take them (OnCompleteListener of Object).
public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** email -> {uid, password, displayName} */
    private final Map<String, JSONObject> accounts = new HashMap<>();
    @Nullable
    private FirebaseUser currentUser;
    @Nullable
    private final SharedPreferences store;

    private FirebaseAuth(@Nullable SharedPreferences store) {
        this.store = store;
        if (store == null) {
            return;
        }
        try {
            JSONObject saved = new JSONObject(store.getString("accounts", "{}"));
            for (java.util.Iterator<String> it = saved.keys(); it.hasNext(); ) {
                String email = it.next();
                accounts.put(email, saved.getJSONObject(email));
            }
            String signedIn = store.getString("current", null);
            if (signedIn != null && accounts.containsKey(signedIn)) {
                currentUser = userOf(signedIn);
            }
        } catch (Exception ignored) {
            accounts.clear();
        }
    }

    /**
     * Without a default FirebaseApp this stub keeps accounts in memory, unlike Firebase, whose
     * getInstance then throws IllegalStateException.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            SharedPreferences store = null;
            try {
                store = FirebaseApp.getInstance().getApplicationContext()
                        .getSharedPreferences("firebase_auth_standin", Context.MODE_PRIVATE);
            } catch (IllegalStateException noApp) {
                // no FirebaseApp yet: accounts live in memory only
            }
            instance = new FirebaseAuth(store);
        }
        return instance;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @SuppressWarnings("rawtypes")
    public synchronized Task createUserWithEmailAndPassword(String email, String password) {
        // This stub does not check the e-mail format or reject empty values; Firebase rejects a
        // malformed e-mail with FirebaseAuthInvalidCredentialsException and an empty e-mail or
        // password with IllegalArgumentException.
        if (accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException(
                    "ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException(
                    "ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more."));
        }
        try {
            JSONObject account = new JSONObject();
            account.put("uid", UUID.randomUUID().toString().replace("-", ""));
            account.put("password", digest(password));
            account.put("displayName", JSONObject.NULL);
            accounts.put(email, account);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return signedIn(email);
    }

    @SuppressWarnings("rawtypes")
    public synchronized Task signInWithEmailAndPassword(String email, String password) {
        JSONObject account = accounts.get(email);
        if (account == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException(
                    "ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        if (!account.optString("password").equals(digest(password))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_WRONG_PASSWORD", "The password is invalid."));
        }
        return signedIn(email);
    }

    @SuppressWarnings("rawtypes")
    public synchronized Task sendPasswordResetEmail(String email) {
        if (!accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException(
                    "ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        // This stub sends no e-mail; the task just succeeds for any known address.
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
        save();
    }

    synchronized void updateDisplayName(String email, @Nullable String displayName) {
        JSONObject account = accounts.get(email);
        if (account != null) {
            try {
                account.put("displayName", displayName == null ? JSONObject.NULL : displayName);
            } catch (Exception ignored) {
                return;
            }
            save();
        }
    }

    private Task<AuthResult> signedIn(String email) {
        currentUser = userOf(email);
        save();
        final FirebaseUser user = currentUser;
        // The task is already complete; Firebase completes it only after the server answers.
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    /** Only a SHA-256 digest of each password is kept. */
    private static String digest(String password) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private FirebaseUser userOf(String email) {
        JSONObject account = accounts.get(email);
        String name = account.isNull("displayName") ? null : account.optString("displayName");
        return new FirebaseUser(this, account.optString("uid"), email, name);
    }

    private void save() {
        if (store == null) {
            return;
        }
        JSONObject all = new JSONObject(accounts);
        store.edit()
                .putString("accounts", all.toString())
                .putString("current", currentUser == null ? null : currentUser.getEmail())
                .apply();
    }
}
