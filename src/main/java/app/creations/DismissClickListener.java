/*
 * Click listener shared by the sheet's buttons; the action code picked at construction decides
 * whether a click runs the sheet's callback or closes the sheet.
 */
package app.creations;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements android.view.View.OnClickListener
{
	// 0 runs the sheet's callback, anything else dismisses the sheet
	public final int action;
	public final CreationsBottomSheet dialog;

	public DismissClickListener(CreationsBottomSheet dialog, int action)
	{
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v)
	{
		int action = this.action;
		CreationsBottomSheet sheet = this.dialog;
		switch (action)
		{
			case 0:
				// Throws if the sheet reference is null, before it is used.
				Intrinsics.checkNotNullParameter(sheet, "this$0");
				sheet.callback.invoke();
				return;
			default:
				Intrinsics.checkNotNullParameter(sheet, "this$0");
				sheet.dismiss();
				return;
		}
	}
}
