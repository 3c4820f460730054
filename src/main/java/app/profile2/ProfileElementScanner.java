/*
 * Searches a list of ElementGroup objects for the element whose name equals the activity's
 * editFieldType, and starts image capture for it. The outer loop walks the groups and the inner
 * loop their elements. A match for the logo or profile upload type calls captureImage with the
 * matching ImageType, then clears editFieldType and ends this search. An element with sub-groups
 * spawns another scanner over them, so nested levels are searched alongside the remaining
 * siblings, all sharing editFieldType on the activity.
 */
package app.profile2;

import kotlin.Unit;

import ads.UploadImageType;

import app.auth.ImageType;

import java.util.Iterator;
import java.util.List;

import mironor.scanner.docs.auth.data.entities.ElementGroup;
import mironor.scanner.docs.auth.data.entities.ElementX;
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ProfileElementScanner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileActivity activity;
    public final List elements;

    public ProfileElementScanner(List list, ProfileActivity profileActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.elements = list;
        this.activity = profileActivity;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProfileElementScanner(this.elements, this.activity, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((ProfileElementScanner) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterator it = ((Iterable) this.elements).iterator();
        while (it.hasNext()) {
            for (ElementX elementX : ((ElementGroup) it.next()).getElements()) {
                // The name test comes before the sub-group check, so a matching element's own
                // sub-groups are never searched.
                if (kotlin.jvm.internal.Intrinsics.areEqual(elementX.getName(), this.activity.editFieldType)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(elementX.getName(), UploadImageType.LOGO.getType())) {
                        this.activity.captureImage(ImageType.LOGO);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(elementX.getName(), UploadImageType.PROFILE.getType())) {
                        this.activity.captureImage(ImageType.PROFILE);
                    }
                    // Cleared even when the name matched neither upload type; once it is null, the
                    // check below launches no more nested scans.
                    this.activity.editFieldType = null;
                    return Unit.INSTANCE;
                }
                List<ElementGroup> subElements = elementX.getSubElements();
                // Each launch runs on the IO dispatcher in the activity's lifecycle scope, so it
                // is cancelled when the activity is destroyed, and this loop does not wait for it.
                if (subElements != null && this.activity.editFieldType != null) {
                    // Search the nested groups in a separate coroutine.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileElementScanner(subElements, this.activity, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
