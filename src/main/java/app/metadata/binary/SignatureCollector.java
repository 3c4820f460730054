/*
 * Owns the annotationsByMember map and the ItemCallbackFactory that builds annotation visitors.
 * Every collector it creates writes into this one map.
 */
package app.metadata.binary;

import java.util.HashMap;

public final class SignatureCollector {
    public final HashMap annotationsByMember;
    public final ItemCallbackFactory context;

    public SignatureCollector(ItemCallbackFactory itemCallbackFactory, HashMap hashMap, HashMap hashMap2) {
        this.context = itemCallbackFactory;
        this.annotationsByMember = hashMap;
    }

    public final ParameterAnnotationCollector createMemberCollector(Uc.g_2 name, String str) {
        ac.b_2.l(name, "name");
        String asString = name.b();
        ac.b_2.k(asString, "name.asString()");
        // The signature comes from Bc.c_2.l over the name's string form and str. Each call returns
        // a new collector bound to this owner.
        MemberSignature memberSignature = Bc.c_2.l(asString, str);
        return new ParameterAnnotationCollector(this, memberSignature);
    }
}
