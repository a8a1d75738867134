// Stand-in for Google Play services sign-in, which can't run here: only the members the app calls.
package com.google.android.gms.auth.api.identity;

public final class BeginSignInRequest {
    final String serverClientId;

    private BeginSignInRequest(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private GoogleIdTokenRequestOptions options;

        public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
            this.options = options;
            return this;
        }

        public BeginSignInRequest build() {
            return new BeginSignInRequest(options == null ? null : options.serverClientId);
        }
    }

    public static final class GoogleIdTokenRequestOptions {
        final String serverClientId;

        private GoogleIdTokenRequestOptions(String serverClientId) {
            this.serverClientId = serverClientId;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String serverClientId;

            /**
             * The flag is ignored in this stub, unlike Play services, whose builder keeps it in
             * the options it builds.
             */
            public Builder setSupported(boolean supported) {
                return this;
            }

            public Builder setServerClientId(String serverClientId) {
                this.serverClientId = serverClientId;
                return this;
            }

            /**
             * Ignored here too, while Play services stores this flag in the built options.
             */
            public Builder setFilterByAuthorizedAccounts(boolean filterByAuthorizedAccounts) {
                return this;
            }

            public GoogleIdTokenRequestOptions build() {
                return new GoogleIdTokenRequestOptions(serverClientId);
            }
        }
    }
}
