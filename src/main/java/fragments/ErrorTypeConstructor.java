/*
 * An error type constructor that adds nothing to ErrorTypeBase.
 */
package fragments;

import errortypes.ErrorTypeBase;

public final class ErrorTypeConstructor
        extends ErrorTypeBase
{

}
