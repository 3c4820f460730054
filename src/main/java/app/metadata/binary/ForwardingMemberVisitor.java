/*
 * Passes each argument callback of an annotation to one ArgumentCollector. Once that annotation
 * ends, it hands the finished value to a parent collector under a fixed argument name. The
 * annotationArguments list is held by reference and read only at visitEnd, after the inner
 * collector has ended.
 */
package app.metadata.binary;

import java.util.ArrayList;

public final class ForwardingMemberVisitor implements MemberVisitor {
    public final ArrayList annotationArguments;
    public final MemberVisitor delegate;
    public final MemberVisitor memberVisitor;
    public final Uc.g_2 name;
    public final ArgumentCollector parentCollector;

    @Override
    public final void visitEnd() {
        this.delegate.visitEnd();
        // Order matters here. The inner collector ends first, and only then is its argument list
        // put through Vb.q_2.k1, wrapped in a Zc.a_2 and added to parentCollector under name. The
        // whole list becomes one argument there.
        this.parentCollector.addArgument(this.name, new Zc.a_2((xc.c_2) Vb.q_2.k1(this.annotationArguments)));
    }

    @Override
    public final void visitEnumArgument(Uc.g_2 argumentName, Uc.b_2 classId, Uc.g_2 entryName) {
        this.memberVisitor.visitEnumArgument(argumentName, classId, entryName);
    }

    @Override
    public final ArrayArgumentVisitor visitArrayArgument(Uc.g_2 argumentName) {
        return this.memberVisitor.visitArrayArgument(argumentName);
    }

    @Override
    public final void visitValueArgument(Uc.g_2 argumentName, Zc.f_2 value) {
        this.memberVisitor.visitValueArgument(argumentName, value);
    }

    @Override
    public final void visitPrimitiveArgument(Object obj, Uc.g_2 argumentName) {
        this.memberVisitor.visitPrimitiveArgument(obj, argumentName);
    }

    @Override
    public final MemberVisitor visitAnnotationArgument(Uc.b_2 classId, Uc.g_2 argumentName) {
        return this.memberVisitor.visitAnnotationArgument(classId, argumentName);
    }

    /**
     * The first collector serves as both delegate and memberVisitor. The second only receives the
     * finished argument.
     */
    public ForwardingMemberVisitor(ArgumentCollector argumentCollector, ArgumentCollector argumentCollector2, Uc.g_2 name, ArrayList arrayList) {
        this.delegate = argumentCollector;
        this.parentCollector = argumentCollector2;
        this.name = name;
        this.annotationArguments = arrayList;
        this.memberVisitor = argumentCollector;
    }
}
