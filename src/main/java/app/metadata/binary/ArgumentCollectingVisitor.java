/*
 * Passes every argument callback of a nested annotation on to an ArgumentCollector, and on
 * visitEnd appends the finished value to a ValueArgumentCollector's elements. The values list is
 * the same list given to the collector when it was built, so the two share it by reference. The
 * wrapped result is read only after the collector's own visitEnd has run.
 */
package app.metadata.binary;

import java.util.ArrayList;

public final class ArgumentCollectingVisitor implements MemberVisitor {
    public final MemberVisitor delegate;
    public final ValueArgumentCollector holder;
    public final MemberVisitor memberVisitor;
    public final ArrayList values;

    @Override
    public final void visitEnd() {
        this.delegate.visitEnd();
        // This runs after delegate.visitEnd(), so anything the delegate adds to the shared values
        // list is included. The result of Vb.q_2.k1 over that list is wrapped in a Zc.a_2 and
        // added to holder.elements as a single element.
        this.holder.elements.add(new Zc.a_2((xc.c_2) Vb.q_2.k1(this.values)));
    }

    @Override
    public final void visitEnumArgument(Uc.g_2 name, Uc.b_2 classId, Uc.g_2 entryName) {
        this.memberVisitor.visitEnumArgument(name, classId, entryName);
    }

    @Override
    public final ArrayArgumentVisitor visitArrayArgument(Uc.g_2 name) {
        return this.memberVisitor.visitArrayArgument(name);
    }

    @Override
    public final void visitValueArgument(Uc.g_2 name, Zc.f_2 value) {
        this.memberVisitor.visitValueArgument(name, value);
    }

    @Override
    public final void visitPrimitiveArgument(Object obj, Uc.g_2 name) {
        this.memberVisitor.visitPrimitiveArgument(obj, name);
    }

    @Override
    public final MemberVisitor visitAnnotationArgument(Uc.b_2 classId, Uc.g_2 name) {
        return this.memberVisitor.visitAnnotationArgument(classId, name);
    }

    /**
     * delegate and memberVisitor both point to the same argumentCollector. visitEnd uses the
     * first, and every other callback uses the second.
     */
    public ArgumentCollectingVisitor(ArgumentCollector argumentCollector, ValueArgumentCollector valueArgumentCollector, ArrayList arrayList) {
        this.delegate = argumentCollector;
        this.holder = valueArgumentCollector;
        this.values = arrayList;
        this.memberVisitor = argumentCollector;
    }
}
