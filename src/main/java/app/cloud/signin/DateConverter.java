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
        return setCard(state, app.home2.OperationStatus.STARTING, 2131231542, "Uploading Documents", "Waiting to start", 2131100182, 2131100181);
    }

    /** The backup work waits for a connection. */
    public static app.home2.OperationState asOffline(app.home2.OperationState state) {
        return setCard(state, app.home2.OperationStatus.STARTING, 2131231542, "Uploading Documents", "Waiting for internet connection", 2131100182, 2131100181);
    }

    /** The backup was cancelled by the user (the failed card's look). */
    public static app.home2.OperationState convert(app.home2.OperationState state) {
        return setCard(state, app.home2.OperationStatus.FAILED, 2131231541, "PDF backup cancelled", null, 2131100179, 2131100178);
    }

    private static app.home2.OperationState setCard(app.home2.OperationState state, app.home2.OperationStatus status, int icon, String title, String message, int color, int secondColor) {
        state.status = status;
        state.progressPercent = icon;
        state.progressMessage = title;
        state.errorCode = null;
        state.errorMessage = message;
        state.pageCount = 0;
        state.retryCount = color;
        state.maxRetries = secondColor;
        return state;
    }
}
