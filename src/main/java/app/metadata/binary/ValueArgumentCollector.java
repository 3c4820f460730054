/*
 * Collects the elements of one array-valued annotation argument and, on visitEnd, stores them in
 * its ArgumentCollector. Class values, enum entries, plain values and nested annotations each
 * become one element. They are appended as each call happens, or for a nested annotation when it
 * ends.
 */
package app.metadata.binary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ValueArgumentCollector implements ArrayArgumentVisitor {
    public final ArgumentCollector collector;
    public final ArrayList elements;
    public final AnnotationLoader parent;
    public final Uc.g_2 name;

    @Override
    public final void visitClassValue(Zc.f_2 value) {
        this.elements.add(new Zc.t_2(new Zc.r_2(value)));
    }

    @Override
    public final void visitEnumEntry(Uc.b_2 classId, Uc.g_2 entryName) {
        this.elements.add(new Zc.i_2(classId, entryName));
    }

    @Override
    public final void visitValue(Object obj) {
        this.elements.add(AnnotationLoader.createValueArgument(this.parent, this.name, obj));
    }

    @Override
    public final MemberVisitor visitAnnotationElement(Uc.b_2 classId) {
        // Each nested annotation gets a fresh list, passed to both parent.loadAnnotation and the
        // wrapping visitor. That visitor appends the finished annotation to elements when it ends.
        ArrayList arrayList = new ArrayList();
        wc.X_2 host = wc.Y_2.a;
        return new ArgumentCollectingVisitor(this.parent.loadAnnotation(classId, host, arrayList), this, arrayList);
    }

    public ValueArgumentCollector(AnnotationLoader annotationLoader, Uc.g_2 name, ArgumentCollector argumentCollector) {
        this.parent = annotationLoader;
        this.name = name;
        this.collector = argumentCollector;
        this.elements = new ArrayList();
    }

    @Override
    public final void visitEnd() {
        ArrayList arrayList = this.elements;
        ArgumentCollector collector = this.collector;
        collector.getClass();
        ac.b_2.l(arrayList, "elements");
        Uc.g_2 name = this.name;
        // With a null name nothing is recorded, and the gathered elements are dropped.
        if (name != null) {
            wc.j0_2 parameter = Ag.a_2.l(name, collector.parameterOwner);
            // When a matching parameter exists, the argument is stored under name with the
            // elements (through sd.j_2.e) and the parameter's type. This replaces any earlier
            // value for that name.
            if (parameter != null) {
                HashMap arguments = collector.arguments;
                List list = sd.j_2.e(arrayList);
                descriptors.refinement.B_2 type = ((zc.c0_2) parameter).getType();
                ac.b_2.k(type, "parameter.type");
                arguments.put(name, new Zc.y_2(list, type));
            } else if (collector.typeResolver.isVarargAnnotation(collector.annotationClassId) && ac.b_2.c(name.b(), "value")) {
                ArrayList arrayList2 = new ArrayList();
                for (Object next : arrayList) {
                    if (next instanceof Zc.a_2) {
                        arrayList2.add(next);
                    }
                }
                Collection values = (Collection) collector.values;
                for (Zc.a_2 constant : (ArrayList<Zc.a_2>) arrayList2) {
                    values.add((xc.c_2) constant.a);
                }
            }
        }
    }
}
