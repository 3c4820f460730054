/*
 * A bottom-sheet dialog for the AI chat that holds what its click listeners act on: the host
 * activity, live loading and credit data, the tooltip flag and callbacks for option selection,
 * credits taps and cancel. The binding field is public and the constructor does not set it, so it
 * must be assigned before selectOption runs or CreditsSheetClickListener reads it.
 * CreditsSheetClickListener sends the three option taps through selectOption. Its confirm branch
 * reads the checked radio button back as 0, 1 or 2 and passes that number to selectionCallback.
 */
package app.assistant;

import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.AnalyticsTracker;
import app.scanner.binding.ScannerScreenBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.mironor_ai.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AiChatBottomSheet extends BottomSheetDialog {
	public ScannerScreenBinding binding;
	public final AppCompatActivity activity;
	public final Function1<Integer, Unit> selectionCallback;
	public final LiveData<?> loadingLiveData;
	public final LiveData<?> creditsLiveData;
	public final Function0<Unit> onPrimaryClick;
	public final String displayName;
	/**
	 * Decides what a tap on the credits tooltip text does: true calls onCreditsTap and false calls
	 * onCancel, through ChoiceClickListener.
	 */
	public final boolean showTooltip;
	public final Function0<Unit> onCreditsTap;
	public final Function0<Unit> onCancel;

	public AiChatBottomSheet(BaseActivity activity, MutableLiveData<?> loading, MutableLiveData<?> credits, String displayName,
	                         AnalyticsTracker analyticsTracker, Function0<Unit> onPrimaryClick,
	                         Function0<Unit> onCreditsTap, Function0<Unit> onCancel, Function1<Integer, Unit> selectionCallback, boolean showTooltip) {
		super(activity, R.style.NoBackgroundDialogThemeFlexible);
		this.activity = activity;
		this.selectionCallback = selectionCallback;
		this.loadingLiveData = loading;
		this.creditsLiveData = credits;
		this.onPrimaryClick = onPrimaryClick;
		this.displayName = displayName;
		this.showTooltip = showTooltip;
		this.onCreditsTap = onCreditsTap;
		this.onCancel = onCancel;
	}

	/** Checks only the radio button of the given option (0, 1 or 2). */
	public final void selectOption(int option) {
		((RadioButton) this.binding.secondOptionRadio).setChecked(false);
		((RadioButton) this.binding.firstOptionRadio).setChecked(false);
		((RadioButton) this.binding.thirdOptionRadio).setChecked(false);
		// All three buttons are cleared first, so a value outside 0 to 2 leaves none checked; for
		// example selectOption(3) only unchecks.
		switch (option) {
			case 0: ((RadioButton) this.binding.firstOptionRadio).setChecked(true);
				break;
			case 1: ((RadioButton) this.binding.secondOptionRadio).setChecked(true);
				break;
			case 2: ((RadioButton) this.binding.thirdOptionRadio).setChecked(true);
				break;
		}
	}
}
