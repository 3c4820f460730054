/*
 * Builds the screen's ChatViewModel from the given repository and preferences, tying its
 * coroutines to this view model's scope so they are cancelled when it is cleared.
 */
package demo;

import app.config.PrefsStore;

import chat.data.ChatRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chat.ChatViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DemoViewModel extends ViewModel {

    public final ChatViewModel chat;

    public DemoViewModel(ChatRepository repository, PrefsStore sharedPrefs) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        // Passes a fresh LiveData and an always-true suspending check alongside the default chat
        // settings.
        this.chat = new ChatViewModel(sharedPrefs, repository, ViewModelKt.getViewModelScope(this),
                new MutableLiveData(), new ConsentCheckContinuation(1, null),
                ChatDefaults.DEFAULT,
                null);
    }
}
