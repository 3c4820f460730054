package app.document.actions;

import android.content.Intent;
import android.net.Uri;

import helpers.SupportLink;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class OpenAiCreditsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentActivity activity;
    public final String message;

    public OpenAiCreditsCoroutine(DocumentActivity documentActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = documentActivity;
        this.message = str;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the activity and message so each launch gets its own instance tied to the new
        // continuation.
        return new OpenAiCreditsCoroutine(this.activity, this.message, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used; a non-null argument of another type throws
        // ClassCastException.
        return ((OpenAiCreditsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any intent is started.
        ResultKt.throwOnFailure(obj);
        DocumentActivity documentActivity = this.activity;
        // The URI is built by SupportLink.supportUrl from the fixed request text, the activity's shared
        // preferences, the message and a screen label. If no installed app handles the intent,
        // Android throws ActivityNotFoundException.
        documentActivity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(SupportLink.supportUrl("Hi. I want to request for more AI Credits",
                documentActivity.getSharedPreferences(), this.message, "Scanora AI Screen"))));
        return Unit.INSTANCE;
    }
}
