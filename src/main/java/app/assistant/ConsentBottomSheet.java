package app.assistant;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AnalyticsTracker;

import binding2.LayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.mironor_ai.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A consent sheet whose listeners read activity and dismissCallback directly. The constructor
 * never sets binding, and analyticsTracker is not stored.
 */
public final class ConsentBottomSheet extends BottomSheetDialog {
	public LayoutBinding binding;
	public final AppCompatActivity activity;
	public final Function0<Unit> dismissCallback;

	public ConsentBottomSheet(BaseActivity activity, AnalyticsTracker analyticsTracker,
			Function0<Unit> dismissCallback) {
		super(activity, R.style.NoBackgroundDialogThemeFlexible);
		this.activity = activity;
		this.dismissCallback = dismissCallback;
	}
}
