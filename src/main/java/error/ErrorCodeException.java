/*
 * Checked exception that carries an int error code alongside its message; both constructors pass
 * the message through checkNotEmpty before super, so a null or empty message is rejected.
 */
package error;

import com.google.android.gms.common.internal.Preconditions;

public final class ErrorCodeException extends Exception
{

    public final int errorCode;

    public ErrorCodeException(int i, String s, Exception e)
    {
        super(Preconditions.checkNotEmpty(s, "Provided message must not be empty."), e);
        errorCode = i;
    }

    public ErrorCodeException(String s, int i)
    {
        super(Preconditions.checkNotEmpty(s, "Provided message must not be empty."));
        errorCode = i;
    }
}
