// Stand-in for Google Identity (play-services-auth, not served by Maven Central). No phone-number
// hint service is here: the hint intent fails (the app then lets the user type the number) and a
// result intent carries the number only under the "phone_number" extra.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInClient {
    SignInClient() {
    }

    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        String number = data == null ? null : data.getStringExtra("phone_number");
        if (number == null) {
            throw new ApiException(new Status(CommonStatusCodes.CANCELED));
        }
        return number;
    }
}
