/*
 * Hands out a MemberVisitor per annotation; finish ends the collection.
 */
package app.metadata.binary;

public interface AnnotationCollector {
    void finish();

    MemberVisitor visitAnnotation(Uc.b_2 classId, Bc.a_2 annotationProto);
}
