/*
 * Wraps an Ic.r_2 package fragment. toString prints the fragment followed by the key set of the
 * Map that Pb.k_2.x returns for its field i.
 */
package app.metadata.binary;

import java.util.Map;

public final class PackageFragmentWrapper implements wc.Y_2 {
    public final Ic.r_2 packageFragment;

    @Override
    public final String toString() {
        Ic.r_2 descriptor = this.packageFragment;
        return descriptor + ": " + ((Map) Pb.k_2.x(descriptor.i, Ic.r_2.m[0])).keySet();
    }

    public PackageFragmentWrapper(Ic.r_2 packageFragment) {
        ac.b_2.l(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }
}
