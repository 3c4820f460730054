package app.profile2;

import Ub.A_2;

import ads.UploadImageType;

import app.auth.ImageType;

import java.util.Iterator;
import java.util.List;

import mironor.scanner.docs.auth.data.entities.ElementGroup;
import mironor.scanner.docs.auth.data.entities.ElementX;
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity;

import wd.C_2;
import wd.N_2;

/**
 * Searches element groups for the element named by activity.editFieldType. It starts an image
 * capture when that name is the logo or profile type.
 */
public final class ProfileElementScanner extends ac.i_2 implements hc.c_2 {
    public final ProfileActivity activity;
    public final List elements;

    public ProfileElementScanner(List list, ProfileActivity profileActivity, Yb.f_2 continuation) {
        super(2, continuation);
        this.elements = list;
        this.activity = profileActivity;
    }

    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new ProfileElementScanner(this.elements, this.activity, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((ProfileElementScanner) create((C_2) obj, (Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        Iterator it = ((Iterable) this.elements).iterator();
        while (it.hasNext()) {
            for (ElementX elementX : ((ElementGroup) it.next()).getElements()) {
                // The first match ends the whole search. Names other than logo or profile capture
                // nothing, but they still clear the field.
                if (ac.b_2.c(elementX.getName(), this.activity.editFieldType)) {
                    if (ac.b_2.c(elementX.getName(), UploadImageType.LOGO.getType())) {
                        this.activity.captureImage(ImageType.LOGO);
                    } else if (ac.b_2.c(elementX.getName(), UploadImageType.PROFILE.getType())) {
                        this.activity.captureImage(ImageType.PROFILE);
                    }
                    // Clearing the field also stops later elements from launching further nested
                    // searches.
                    this.activity.editFieldType = null;
                    return A_2.a;
                }
                // The outer loop does not wait for a nested search and keeps scanning the
                // remaining elements.
                List<ElementGroup> subElements = elementX.getSubElements();
                if (subElements != null && this.activity.editFieldType != null) {
                    // Search the nested groups in a separate coroutine.
                    Y6.d_2.F(C.d_2.B(this.activity), N_2.b, null, new ProfileElementScanner(subElements, this.activity, null), 2);
                }
            }
        }
        return A_2.a;
    }
}
