/*
 * Builds a display label of the form Class 'x' for a metadata marker, taking x from the marker's
 * class id. toString puts the simple class name in front.
 */
package app.metadata.binary;

public final class ClassDescriptorLabel implements jd.l_2 {
    public final MetadataMarker descriptor;

    @Override
    public final String a() {
        StringBuilder sb = new StringBuilder("Class '");
        // descriptor must be a Bc.d_2, or this cast throws ClassCastException.
        sb.append(Cc.d_2.a(((Bc.d_2) this.descriptor).a).b().b());
        sb.append("'");
        return sb.toString();
    }

    public ClassDescriptorLabel(MetadataMarker metadataMarker, jd.k_2 abiStability) {
        ac.b_2.l(abiStability, "abiStability");
        this.descriptor = metadataMarker;
    }

    @Override
    public final String toString() {
        return ClassDescriptorLabel.class.getSimpleName() + ": " + this.descriptor;
    }
}
