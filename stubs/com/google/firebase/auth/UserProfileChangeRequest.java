/* Stand-in for Firebase Authentication's profile update (see FirebaseAuth). */
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/**
 * Holds only a display name; Firebase's class also takes a photo URI.
 */
public class UserProfileChangeRequest {
    @Nullable
    private final String displayName;

    private UserProfileChangeRequest(@Nullable String displayName) {
        this.displayName = displayName;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public static class Builder {
        @Nullable
        private String displayName;

        public Builder setDisplayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(displayName);
        }
    }
}
