/*
 * Gathers the annotations of one member into the owner's shared annotationsByMember map, keyed by
 * the member's signature. Every visitAnnotation call hands the same list to a visitor from
 * owner.context, so finish must come after all of them.
 */
package app.metadata.binary;

import java.util.ArrayList;
import java.util.Collection;

public abstract class MemberAnnotationCollector implements AnnotationCollector {
    public final ArrayList annotations = new ArrayList();
    public final SignatureCollector owner;
    public final MemberSignature signature;

    public MemberAnnotationCollector(SignatureCollector signatureCollector, MemberSignature memberSignature) {
        this.owner = signatureCollector;
        this.signature = memberSignature;
    }

    @Override
    public final void finish() {
        Collection annotations = this.annotations;
        // A member with no annotations gets no map entry. A non-empty list replaces any earlier
        // entry for an equal signature.
        if (!annotations.isEmpty()) {
            this.owner.annotationsByMember.put(this.signature, annotations);
        }
    }

    @Override
    public final MemberVisitor visitAnnotation(Uc.b_2 classId, Bc.a_2 annotationProto) {
        return this.owner.context.createAnnotationVisitor(classId, annotationProto, this.annotations);
    }
}
