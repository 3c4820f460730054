// Stand-in for Google Identity (play-services-auth, not served by Maven Central): the phone-number hint request.
package com.google.android.gms.auth.api.identity;

public final class GetPhoneNumberHintIntentRequest {
    private GetPhoneNumberHintIntentRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public GetPhoneNumberHintIntentRequest build() {
            return new GetPhoneNumberHintIntentRequest();
        }
    }
}
