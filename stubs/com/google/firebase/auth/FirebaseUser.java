/* Stand-in for Firebase Authentication's signed-in account (see FirebaseAuth). */
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    @Nullable
    private String displayName;

    FirebaseUser(FirebaseAuth auth, String uid, String email, @Nullable String displayName) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @SuppressWarnings("rawtypes")
    public Task updateProfile(UserProfileChangeRequest request) {
        // A request built without setDisplayName clears the name in this stub; in Firebase such a
        // request leaves the name unchanged.
        displayName = request.getDisplayName();
        auth.updateDisplayName(email, displayName);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "FirebaseUser(" + uid + ", " + email + ")";
    }
}
