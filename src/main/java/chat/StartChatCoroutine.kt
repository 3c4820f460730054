/*
 * Decides whether a chat can start and posts the outcome to statusState, after clearing the chat
 * options loading state. The checks run in order: a "permaTokenAuth" key in default shared
 * preferences, then consent, then an OCR backup for every file entry of the current document. When
 * all of them pass, a non-empty message list gives ALREADY_CHATTING. Otherwise a session starts on
 * the IO dispatcher and GOOD_TO_GO is posted.
 */
package chat

import app.assistant.ChatEligibility
import app.assistant.LoadingState
import app.assistant.SheetType
import app.folder.cache.FileEntry
import androidx.preference.PreferenceManager as PrefsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StartChatCoroutine internal constructor(
    private val vm: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    // The form the document screen's chat start builds (Java), with the decompiled continuation.
    internal constructor(vm: ChatViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) {
        vm.optionsState.postValue(LoadingState(SheetType.CHAT_OPTIONS, false, null))
        if (!PrefsProvider.getDefaultSharedPreferences(vm.sharedPrefs.application).contains("permaTokenAuth")) {
            vm.statusState.postValue(ChatEligibility.NOT_SIGNED_IN)
            return
        }
        if (!vm.consentGiven) {
            // consentChecker is asked only while consent is unknown, and its answer is kept for
            // later starts.
            vm.consentGiven = vm.consentChecker()
        }
        if (!vm.consentGiven) {
            vm.statusState.postValue(ChatEligibility.CONSENT_NOT_GIVEN)
            return
        }
        // A null document, or any entry without an OCR backup, falls through to OCR_NOT_AVAILABLE;
        // an empty entry list passes the check.
        val doc = vm.document.getValue()
        if (doc != null) {
            val it = doc.entries.iterator()
            while (true) {
                if (!it.hasNext()) {
                    val messages = vm.chatMessages.getValue()
                    if (messages != null && messages.size > 0) {
                        vm.statusState.postValue(ChatEligibility.ALREADY_CHATTING)
                    } else {
                        vm.scope.launch(Dispatchers.IO, block = StartChatSessionCoroutine(vm))
                        vm.statusState.postValue(ChatEligibility.GOOD_TO_GO)
                    }
                    return
                }
                // The cast throws if an entry is not a FileEntry.
                val entry = it.next() as FileEntry
                // Chatting needs an OCR backup of every file in the document
                if (!entry.file.ocrBackup) {
                    break
                }
            }
        }
        vm.statusState.postValue(ChatEligibility.OCR_NOT_AVAILABLE)
    }
}
