/*
 * Routes a button tap to one of four chat actions, chosen by the integer given at construction, so
 * one listener class can serve several views. Each branch reaches the chat view model through the
 * activity's view model. Case 0 does so inside a coroutine tied to the activity's lifecycle, and
 * the default case starts a coroutine on the chat view model's own scope.
 */
package demo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import chat.ChatViewModel;
import chat.StartChatCoroutine;

import mironor.scanner.docs.mironor_ai.DemoActivity;

import kotlinx.coroutines.Dispatchers;

public final class ChatClickHandler implements View.OnClickListener {
    public final int actionId;
    public final DemoActivity activity;

    public ChatClickHandler(DemoActivity demoActivity, int i) {
        this.actionId = i;
        this.activity = demoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DemoActivity demoActivity = this.activity;
        // Any value other than 0, 1 or 2 falls to the default branch, so an unexpected id starts a
        // chat rather than being ignored.
        switch (this.actionId) {
            case 0: {
                int count = DemoActivity.emptyCount;
                Intrinsics.checkNotNullParameter(demoActivity, "this$0");
                // The coroutine lives in the activity's lifecycle scope, so it is cancelled with
                // the activity; its body asks about the document identified by the activity's
                // chatId.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(demoActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendChatContinuation(demoActivity, null));
                return;
            }
            case 1: {
                int count = DemoActivity.emptyCount;
                Intrinsics.checkNotNullParameter(demoActivity, "this$0");
                demoActivity.getViewModel().chat.askQuestion("explain", false);
                return;
            }
            // Only displays a fixed message; no request is made in this branch.
            case 2: {
                int count = DemoActivity.emptyCount;
                Intrinsics.checkNotNullParameter(demoActivity, "this$0");
                app.utils.ToastUtils.showToast(demoActivity, "Get chat response API", null, 0);
                return;
            }
            default: {
                int count = DemoActivity.emptyCount;
                Intrinsics.checkNotNullParameter(demoActivity, "this$0");
                ChatViewModel chatViewModel = demoActivity.getViewModel().chat;
                chatViewModel.getClass();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                StartChatCoroutine startChatCoroutine = new StartChatCoroutine(chatViewModel, null);
                // Runs on the IO dispatcher within the chat view model's scope, so the work stays
                // off the main thread and is bounded by that scope rather than the activity's.
                BuildersKt.launch(chatViewModel.scope, ioDispatcher, CoroutineStart.DEFAULT, startChatCoroutine);
                return;
            }
        }
    }
}
