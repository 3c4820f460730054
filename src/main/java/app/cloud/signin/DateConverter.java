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
}
