/*
 * An error package fragment that adds nothing to ErrorDescriptorBase.
 */
package fragments;

import errortypes.ErrorDescriptorBase;

public final class ErrorPackageFragment
        extends ErrorDescriptorBase
{

}
