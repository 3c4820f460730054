/*
 * Holds a response outcome: a status, optional data, a message and OkHttp headers. equals and
 * hashCode use all four fields. A null data, message or headers value equals only another null.
 * Only status is checked for null when an instance is built.
 */
package document.model;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Result2<T> {
    public final T data;
    public final Headers headers;
    public final String message;
    public final ResultStatus status;

    public Result2(ResultStatus resultStatus, T t, String str, Headers headers2) {
        Intrinsics.checkNotNullParameter(resultStatus, "status");
        this.status = resultStatus;
        this.data = t;
        this.message = str;
        this.headers = headers2;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result2)) {
            return false;
        }
        Result2 result = (Result2) obj;
        // Enum constants are compared by identity.
        if (this.status != result.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, result.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, result.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, result.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, using 0 for each null. With data, message and
        // headers all null, the result is status.hashCode() times 29791, which is 31 cubed.
        int hashCode = this.status.hashCode() * 31;
        T t = this.data;
        int i = 0;
        int hashCode2 = (hashCode + (t == null ? 0 : t.hashCode())) * 31;
        String str = this.message;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Headers headers2 = this.headers;
        if (headers2 != null) {
            i = headers2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public java.lang.String toString() {
        // The label printed is "Result", for example Result(status=ERROR, data=null, message=null,
        // headers=null).
        return "Result(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ", headers=" + this.headers + ")";
    }
}
