package app.cloud.signin;

import java.util.Date;

/**
 * Room type conversions between the database's epoch-millisecond columns and {@link Date}:
 * a null on either side stays null.
 */
public final class DateConverter {

    public DateConverter() {
    }

    public static Date fromTimestamp(Long value) {
        if (value == null) {
            return null;
        }
        return new Date(value.longValue());
    }

    public static Long toTimestamp(Date date) {
        if (date == null) {
            return null;
        }
        return Long.valueOf(date.getTime());
    }

    public static Date fromLong(Long value) {
        return fromTimestamp(value);
    }

    public static Date toDate(Long value) {
        return fromTimestamp(value);
    }

    public static Long toLong(Date date) {
        return toTimestamp(date);
    }

    /**
     * The home backup card's waiting states, as HomeCallback and BackupAllDocsAction set them on the
     * one shared card state (its fields as HomeCallback's own branches fill them: the icon, the
     * title, the message, the percentage and the two colours). Queued: nothing uploaded yet.
     */
    public static app.home2.OperationState asQueued(app.home2.OperationState state) {
        return setCard(state, app.home2.OperationStatus.STARTING, mironor.scanner.docs.pdf.R.drawable.ic_operation_uploading, "Uploading Documents", "Waiting to start", mironor.scanner.docs.pdf.R.color.operation_progress, mironor.scanner.docs.pdf.R.color.operation_progress_track);
    }

    /** The backup work waits for a connection. */
    public static app.home2.OperationState asOffline(app.home2.OperationState state) {
        return setCard(state, app.home2.OperationStatus.STARTING, mironor.scanner.docs.pdf.R.drawable.ic_operation_uploading, "Uploading Documents", "Waiting for internet connection", mironor.scanner.docs.pdf.R.color.operation_progress, mironor.scanner.docs.pdf.R.color.operation_progress_track);
    }

    /** The backup was cancelled by the user (the failed card's look). */
    public static app.home2.OperationState convert(app.home2.OperationState state) {
        return setCard(state, app.home2.OperationStatus.FAILED, mironor.scanner.docs.pdf.R.drawable.ic_backup_failed, "PDF backup cancelled", null, mironor.scanner.docs.pdf.R.color.operation_failed, mironor.scanner.docs.pdf.R.color.operation_failed_track);
    }

    /**
     * A shared link's custom validity (the link sheet's validity button): the user enters a number
     * of days; one day counts against the one-time extension, more days against the multiple-time
     * one. An allowed choice goes to onPick (the days); one that is not allowed opens the plans
     * screen instead. hasLink tells whether the link exists yet (a new one needs no extension).
     */
    public static void startSignIn(final android.app.Activity activity, Object analytics, final kotlin.jvm.functions.Function1 onPick, final boolean hasLink, final boolean oneTimeAllowed, final boolean multipleAllowed) {
        final android.widget.EditText input = new android.widget.EditText(activity);
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(mironor.scanner.docs.pdf.R.string.set_link_validity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (text.isEmpty()) {
                        return;
                    }
                    int days;
                    try {
                        days = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (days <= 0) {
                        return;
                    }
                    boolean allowed = !hasLink || (days == 1 ? oneTimeAllowed : multipleAllowed);
                    if (allowed) {
                        onPick.invoke(days);
                    } else {
                        android.content.Intent intent = new android.content.Intent();
                        intent.setClassName(activity, "mironor.scanner.docs.purchase.ui.PlansActivity");
                        intent.putExtra("SOURCE", "link_validity");
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The same dialog under the name the document screen's link sheet calls it by. */
    public static void showCustomValidityDialog(android.app.Activity activity, Object analytics, kotlin.jvm.functions.Function1 onPick, boolean hasLink, boolean oneTimeAllowed, boolean multipleAllowed) {
        startSignIn(activity, analytics, onPick, hasLink, oneTimeAllowed, multipleAllowed);
    }

    private static app.home2.OperationState setCard(app.home2.OperationState state, app.home2.OperationStatus status, int icon, String title, String message, int color, int secondColor) {
        state.status = status;
        state.iconResId = icon;
        state.progressMessage = title;
        state.actionIconResId = null;
        state.errorMessage = message;
        state.progressPercent = 0;
        state.progressColorResId = color;
        state.backgroundColorResId = secondColor;
        return state;
    }
}
