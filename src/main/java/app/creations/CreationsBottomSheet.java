/*
 * A bottom sheet dialog, themed with the photo viewer sheet style, that carries a no-argument
 * callback and a lazily built CreationsState whose lifecycle registry it drives. onStart and
 * onStop forward the matching events after the dialog's own handling, so anything observing the
 * state's lifecycle is active only while the sheet is shown.
 */
package app.creations;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import companions.SharedCompanion;

import kotlin.jvm.functions.Function0;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.pdf.R;

import kotlin.Lazy;

import state.CreationsState;

import kotlin.LazyKt;

public final class CreationsBottomSheet extends BottomSheetDialog
{
	public static final SharedCompanion COMPANION = new SharedCompanion(20, 0);

	public final Function0 callback;
	public final Lazy viewModel;


	public CreationsBottomSheet(BaseActivity activity, Function0 callback)
	{
		super(activity, R.style.PhotoViewerBottomSheetDialog);
		this.callback = callback;
		// LazyKt.lazy defers building the state until the first getValue, which happens in onStart
		// at the latest.
		viewModel = LazyKt.lazy(StateFactory.INSTANCE);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		((CreationsState) viewModel.getValue()).lifecycleRegistry.getValue().handleLifecycleEvent(Lifecycle.Event.ON_START);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		((CreationsState) viewModel.getValue()).lifecycleRegistry.getValue().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
	}

}
