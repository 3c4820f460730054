/*
 * Counts down for countDownTime milliseconds, ignores each tick and, when time runs out, calls
 * onCountdownFinished on the target given at construction.
 */
package timer;

import android.os.CountDownTimer;

import countdown.CountdownTarget;

public final class CallbackCountDownTimer extends CountDownTimer {

	public final CountdownTarget onFinishCallback;

	public CallbackCountDownTimer(final long countDownTime, final CountdownTarget onFinishCallback) {
		// Ticks once per second.
		super(countDownTime, 1000);
		this.onFinishCallback = onFinishCallback;
	}

	@Override
	public final void onFinish() {
		// onFinishCallback must not be null, or this call throws NullPointerException.
		onFinishCallback.onCountdownFinished();
	}

	@Override
	public final void onTick(final long millisUntilFinished) {}

}
