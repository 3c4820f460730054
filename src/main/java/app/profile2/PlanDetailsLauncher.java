/*
 * Coroutine body that opens PlansDetailsScreenActivity for one plan, passing two image addresses
 * and the plan name as Intent extras. create copies the activity and plan into a fresh instance
 * bound to a new continuation, and invoke builds that instance and runs invokeSuspend at once.
 * invokeSuspend never suspends, so the whole launch finishes in one step. Each address is chosen
 * by comparing the theme indicator colour with black, and is built from the plan name in lower
 * case.
 */
package app.profile2;

import kotlin.Unit;

import android.content.Intent;

import app.plan2.UserPlanRecord;

import java.util.Locale;

import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity;
import mironor.scanner.docs.purchase.ui.PlansDetailsScreenActivity;

import kotlinx.coroutines.CoroutineScope;
import mironor.scanner.docs.pdf.R;

public final class PlanDetailsLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileActivity activity;
    public final UserPlanRecord plan;

    public PlanDetailsLauncher(ProfileActivity profileActivity, UserPlanRecord userPlanRecord, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = profileActivity;
        this.plan = userPlanRecord;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlanDetailsLauncher(this.activity, this.plan, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((PlanDetailsLauncher) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        String infoImageUrl;
        String bottomSheetImageUrl;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failed result, before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        Intent intent = new Intent(this.activity, PlansDetailsScreenActivity.class);
        // The dark variants are used when both colour resources resolve to the same value.
        if (new Integer(this.activity.getResources().getColor(R.color.color_theme_indicator)).equals(new Integer(this.activity.getResources().getColor(R.color.black)))) {
            // Locale.ROOT keeps lowercasing the same on every device; a name such as "Premium"
            // becomes "premium" and is placed between the dark folder path and
            // -cancellation-dark.jpg.
            String lowerCase = this.plan.name.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            infoImageUrl = "https://gallery.example/misc/dark/" + lowerCase + "-cancellation-dark.jpg";
        } else {
            String lowerCase = this.plan.name.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            infoImageUrl = "https://gallery.example/misc/" + lowerCase + "-cancellation.jpg";
        }
        // The colour test runs again for the second image, so both images take the same branch as
        // long as the resources do not change in between.
        if (new Integer(this.activity.getResources().getColor(R.color.color_theme_indicator)).equals(new Integer(this.activity.getResources().getColor(R.color.black)))) {
            String lowerCase = this.plan.name.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            bottomSheetImageUrl = "https://gallery.example/misc/dark/" + lowerCase + "-confirm-cancellation-dark.jpg";
        } else {
            String lowerCase = this.plan.name.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            bottomSheetImageUrl = "https://gallery.example/misc/" + lowerCase + "-confirm-cancellation.jpg";
        }
        ProfileActivity profileActivity = this.activity;
        // These keys must match the ones the receiving screen reads; the plan name is sent
        // unchanged, not lowercased.
        intent.putExtra("param_url_info_plan_img", infoImageUrl);
        intent.putExtra("param_plan_bottom_sheet_img", bottomSheetImageUrl);
        intent.putExtra("param_plan_name_cncel", this.plan.name);
        profileActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
