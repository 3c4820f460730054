/*
 * Receives the arguments of one annotation. Array and nested annotation arguments return their own
 * visitors, and visitEnd closes the annotation.
 */
package app.metadata.binary;

public interface MemberVisitor {
    ArrayArgumentVisitor visitArrayArgument(Uc.g_2 name);

    MemberVisitor visitAnnotationArgument(Uc.b_2 classId, Uc.g_2 name);

    void visitEnd();

    void visitEnumArgument(Uc.g_2 name, Uc.b_2 classId, Uc.g_2 entryName);

    void visitPrimitiveArgument(Object obj, Uc.g_2 name);

    void visitValueArgument(Uc.g_2 name, Zc.f_2 value);
}
