/*
 * Extends the member collector to parameter annotations. Each parameter index gets its own
 * signature, derived from the member's, and its annotations are kept in the owner's
 * annotationsByMember map.
 */
package app.metadata.binary;

import java.util.ArrayList;
import java.util.List;

public final class ParameterAnnotationCollector extends MemberAnnotationCollector {
    public final SignatureCollector owner3;

    public ParameterAnnotationCollector(SignatureCollector signatureCollector, MemberSignature memberSignature) {
        super(signatureCollector, memberSignature);
        this.owner3 = signatureCollector;
    }

    public final ArgumentCollector visitParameterAnnotation(int i, Uc.b_2 classId, Bc.a_2 annotationProto) {
        MemberSignature parameterSignature = Bc.c_2.m(this.signature, i);
        SignatureCollector signatureCollector = this.owner3;
        List list = (List) signatureCollector.annotationsByMember.get(parameterSignature);
        // This gets or creates the list, so repeated calls for the same index share one list.
        // Unlike finish, the entry is added even if no annotation is ever recorded.
        if (list == null) {
            list = new ArrayList();
            signatureCollector.annotationsByMember.put(parameterSignature, list);
        }
        return signatureCollector.context.createAnnotationVisitor(classId, annotationProto, list);
    }
}
