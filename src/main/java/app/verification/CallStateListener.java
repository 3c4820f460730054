/*
 * Phone-state listener that reacts only to the ringing state. It stores a non-empty incoming
 * number in the verifier and calls its e(false). If the number is null or empty, it removes the
 * verifier's pending handler callback and reports failure code 4 with a TrueException.
 */
package app.verification;

import android.os.Handler;
import android.telephony.PhoneStateListener;

import com.truecaller.android.sdk.common.TrueException;

import p8.d_2;

public final class CallStateListener extends PhoneStateListener {
    public final d_2 verifier;

    public CallStateListener(d_2 verifier) {
        this.verifier = verifier;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        // The super call runs for every state; the idle and off-hook states take no further
        // action.
        super.onCallStateChanged(state, phoneNumber);
        // 1: the phone is ringing
        if (state == 1) {
            d_2 verifier = this.verifier;
            boolean isEmpty = false;
            // A null number and an empty number both fall through to the failure path; only a
            // non-empty number returns early.
            if (phoneNumber != null) {
                if (phoneNumber.length() == 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    verifier.i = phoneNumber;
                    verifier.e(false);
                    return;
                }
            }
            // The handler field is cleared after its callbacks are removed, so a later failure
            // with g already null skips this block.
            Handler handler = verifier.g;
            if (handler != null) {
                handler.removeCallbacks(verifier.f);
                verifier.g = null;
            }
            TrueException exception = new TrueException(4, "Required permissions missing");
            verifier.a.onRequestFailure(4, exception);
        }
    }
}
