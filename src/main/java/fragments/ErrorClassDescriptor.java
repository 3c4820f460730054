/*
 * An error class descriptor that adds nothing to ErrorDescriptorBase.
 */
package fragments;

import errortypes.ErrorDescriptorBase;

public final class ErrorClassDescriptor
        extends ErrorDescriptorBase
{

}
