package mironor.scanner.docs.mironor_ai.ui;

import static mironor.scanner.docs.pdf.StartApp.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.assistant.ConsentBottomSheet;
import app.assistant.LoadingState;
import app.assistant.SheetType;
import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage;
import mironor.scanner.docs.mironor_ai.data.pojo.LoadState;
import app.document.actions.DocumentViewModel;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.pdf.MironorApp;
import mironor.scanner.docs.pdf.StartApp;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The document assistant (DocumentMironor AI): its button on a document starts the chat check
 * (StartChatCoroutine), whose answer the document screen routes (DocumentListener 10): sign-in,
 * consent, or the chat.
 */
@RunWith(StartApp.AndroidRunner.class)
public class AssistantJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The internal (folder) name of the last document made. */
    private String lastFolder;

    /** A scanned document of one page, saved as the scan-complete flow saves it. */
    private long document(String name) throws Exception {
        ViewModelProvider.Factory factory = MironorApp.appComponent.viewModelFactoryProvider.get();
        DocumentViewModel viewModel = factory.create(DocumentViewModel.class);
        List<String> paths = Arrays.asList(page(name, Color.RED));
        CachedFolder document = (CachedFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.createDocument(paths, paths, name, -666L, false, 0, false, c));
        lastFolder = document.folder.getName();
        return document.folder.getId();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Opens the document as the home list does and taps its assistant button. */
    private DocumentActivity openAndAsk(String name) throws Exception {
        Intent intent = new Intent(app, DocumentActivity.class);
        intent.putExtra("DOCUMENT_ID", document(name));
        intent.putExtra("is_scan_complete_shown", false);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        waitFor(() -> activity.viewModel.getSharedState().getDocument().getValue() != null);
        activity.binding.mironorAiBtn.performClick();
        return activity;
    }

    @Test
    public void signedOutTheAssistantAsksToSignIn() throws Exception {
        DocumentActivity activity = openAndAsk("Tax form");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SignInActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void signedInWithoutConsentTheAssistantShowsTheConsentSheet() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("permaTokenAuth", "token").commit();
        // no consent on record (the app's database outlives a test: another may have stored one)
        app.di.PlanRepository plans = MironorApp.appComponent.planRepositoryProvider.get();
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> plans.updateAiConsent(false)).get();
        DocumentActivity activity = openAndAsk("Invoice");
        waitFor(() -> activity.getBottomSheet() instanceof ConsentBottomSheet);
        assertTrue("shown: " + ShadowDialog.getShownDialogs(), activity.getBottomSheet() instanceof ConsentBottomSheet);
        ConsentBottomSheet sheet = (ConsentBottomSheet) activity.getBottomSheet();
        assertTrue(sheet.isShowing());
        // Agreeing asks the backend to record the consent; it refuses the unknown token, so the
        // sheet closes and the consent state carries the app's error (no chat starts).
        sheet.binding.secondary.performClick();
        assertFalse(sheet.isShowing());
        chat.ChatViewModel assistant = activity.viewModel.getSharedState();
        waitFor(() -> assistant.getLoading().getValue() != null && assistant.getLoading().getValue().message != null);
        LoadingState state = assistant.getLoading().getValue();
        assertEquals(SheetType.CONSENT, state.sheet);
        assertFalse(state.isLoading);
        assertEquals("Something went wrong, please check internet connection", state.message);
        assertEquals(null, chat(activity));
    }
    /**
     * Signed in, consent given (the plan row as the plan sync saves it) and every page's OCR backed
     * up by the app's OCR upload: the document opened again, the assistant opens the chat sheet with the backend's summary of the document's text.
     */
    @Test
    public void withConsentTheAssistantOpensTheChatWithTheDocumentsSummary() throws Exception {
        DocumentActivity activity = openChat("Contract", "919876500006", "The contract covers cleaning services.");
        ChatAssistanceFragment chat = chat(activity);
        assertNotNull(chat);
        assertTrue(chat.isAdded());
        assertEquals("Contract", chat.getBinding().tvDocumentName.getText().toString());
        assertEquals(1, chat.getChatAdapter().getCurrentList().size());
        assertEquals("\"Contract\": The contract covers cleaning services.", answer(chat, 0).getSummary());
    }

    /** In the open chat, a typed question is sent: it shows in the chat, then the answer from the document's text; a credit is spent. */
    @Test
    public void aQuestionAskedInTheChatGetsItsAnswerForACredit() throws Exception {
        DocumentActivity activity = openChat("Lease", "919876500007", "The lease ends on 31 March 2027. Rent is due monthly.");
        ChatAssistanceFragment chat = chat(activity);
        assertEquals(Integer.valueOf(5), activity.viewModel.getSharedState().getCreditState().getValue());
        chat.getBinding().menuButton.setText("When does the lease end?");
        chat.getBinding().questionView.performClick();
        waitFor(() -> chat.getChatAdapter().getCurrentList().size() == 3 && answer(chat, 2).getState() == LoadState.COMPLETE);
        java.util.List<ChatMessage> messages = chat.getChatAdapter().getCurrentList();
        assertEquals(3, messages.size());
        assertEquals("When does the lease end?", ((ChatMessage.UserQuestion) messages.get(1)).getQuestion());
        assertEquals("The lease ends on 31 March 2027.", answer(chat, 2).getSummary());
        assertEquals("", chat.getBinding().menuButton.getText().toString());
        assertEquals(4, mironor.backend.Backend.store.byLongToken(
                PreferenceManager.getDefaultSharedPreferences(app).getString("permaTokenAuth", null)).aiCredits);
    }

    private static ChatMessage.ServerResponse answer(ChatAssistanceFragment chat, int position) {
        return (ChatMessage.ServerResponse) chat.getChatAdapter().getCurrentList().get(position);
    }

    /**
     * Signed in, consent given (the plan row as the plan sync saves it) and every page's OCR backed
     * up by the app's OCR upload (its text held by the backend), the document then opened: the assistant opens the chat sheet and asks for the
     * document's summary, the chat's first answer.
     */
    private DocumentActivity openChat(String name, String mobile, String text) throws Exception {
        mironor.backend.Store.User user = StartApp.signIn(mobile);
        app.di.PlanRepository plans = MironorApp.appComponent.planRepositoryProvider.get();
        mironor.scanner.docs.auth.data.entities.UserPlan plan = new mironor.scanner.docs.auth.data.entities.UserPlan(
                System.currentTimeMillis() + 86_400_000L, java.util.Collections.emptyList(), "Free", 10, false, 0, 0L,
                false, "", false, null, null);
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            plans.savePlan(plan, false, 0, 0, 0, null, null, null, null, false, null, null, false, null, null,
                    false, null, null, true);
            return null;
        }).get();
        DocumentActivity activity = openAndAskBackedUp(name, user, text);
        waitFor(() -> chat(activity) != null && chat(activity).getChatAdapter() != null
                && chat(activity).getChatAdapter().getCurrentList().size() == 1
                && answer(chat(activity), 0).getState() == LoadState.COMPLETE);
        return activity;
    }

    private static ChatAssistanceFragment chat(DocumentActivity activity) {
        return (ChatAssistanceFragment) activity.getSupportFragmentManager().findFragmentByTag("StickyBottomSheet");
    }

    private DocumentActivity openAndAskBackedUp(String name, mironor.backend.Store.User user, String text) throws Exception {
        // its pages' text goes up with the OCR backup that the periodic worker schedules
        mironor.scanner.docs.core.data.entities.SortedFolders folder = mironor.scanner.docs.cloud.service.CloudJobsTest.document(name, 1, text);
        long id = folder.getId();
        user.documentNames.put(folder.getName(), name);
        mironor.scanner.docs.cloud.service.CloudJobsTest.runLater(app.mironor.ksearch.common.OcrUploadWorker.class);
        Intent intent = new Intent(app, DocumentActivity.class);
        intent.putExtra("DOCUMENT_ID", id);
        intent.putExtra("is_scan_complete_shown", false);
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        waitFor(() -> activity.viewModel.getSharedState().getDocument().getValue() != null);
        activity.binding.mironorAiBtn.performClick();
        return activity;
    }
}
