/*
 * Receives the elements of one array argument in turn, closed by visitEnd.
 */
package app.metadata.binary;

public interface ArrayArgumentVisitor {
    MemberVisitor visitAnnotationElement(Uc.b_2 classId);

    void visitClassValue(Zc.f_2 value);

    void visitEnd();

    void visitEnumEntry(Uc.b_2 classId, Uc.g_2 name);

    void visitValue(Object obj);
}
