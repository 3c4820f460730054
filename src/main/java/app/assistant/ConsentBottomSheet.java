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
	/** The class's stability marker, which the decompiled callers read before showing the sheet. */
	public static final int DEFAULT_VALUE = 0;

	public LayoutBinding binding;
	public final AppCompatActivity activity;
	public final Function0<Unit> dismissCallback;

	public ConsentBottomSheet(BaseActivity activity, AnalyticsTracker analyticsTracker,
			Function0<Unit> dismissCallback) {
		super(activity, R.style.NoBackgroundDialogThemeFlexible);
		this.activity = activity;
		this.dismissCallback = dismissCallback;
	}

	/**
	 * The sheet's content, which its listeners act on: agree (SheetActionClickListener 1: the
	 * caller's dismissCallback, which records the consent), and "not now" and the close icon
	 * (SheetActionClickListener 0: the sheet only closes).
	 */
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		android.widget.LinearLayout root = (android.widget.LinearLayout) getLayoutInflater()
				.inflate(R.layout.bottom_sheet_ai_consent, null, false);
		this.binding = new LayoutBinding(root, root.findViewById(R.id.llConsentText),
				root.findViewById(R.id.btnConsentAgree), root.findViewById(R.id.btnConsentLater),
				root.findViewById(R.id.ivConsentClose));
		setContentView(root);
		this.binding.secondary.setOnClickListener(new SheetActionClickListener(this, 1));
		this.binding.tertiary.setOnClickListener(new SheetActionClickListener(this, 0));
		this.binding.quaternary.setOnClickListener(new SheetActionClickListener(this, 0));
	}
}
