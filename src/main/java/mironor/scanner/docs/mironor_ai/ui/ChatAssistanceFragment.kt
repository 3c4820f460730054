package mironor.scanner.docs.mironor_ai.ui

import app.chat.ui.ChatAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.assistant.ChatAssistanceAction
import app.assistant.ChatClickListener
import mironor.scanner.docs.mironor_ai.databinding.PreviewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as OpenDocumentContract
import mironor.scanner.docs.mironor_ai.R
import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage
import mironor.scanner.docs.mironor_ai.data.pojo.LoadState
import app.assistant.LoadingState
import chat.ChatViewModel

class ChatAssistanceFragment : BottomSheetDialogFragment() {
    lateinit var binding: PreviewBinding

    /**
     * The launcher is registered at property initialisation because registration must happen
     * before the fragment is created. The result is dropped if speechRecognizer is still null.
     */
    private val speechLauncher = registerForActivityResult(OpenDocumentContract()) {
        speechRecognizer?.invoke(it)
    }

    var userName: String = ""
    var chatAdapter: ChatAdapter? = null
    var chatViewModel: ChatViewModel? = null
    var messagesLiveData: LiveData<List<ChatMessage>>? = null
    var stateLiveData: LiveData<LoadState>? = null
    var responseHandler: (() -> Unit)? = null
    var documentHandler: ((String, String?) -> Unit)? = null
    @JvmField
    var documentName: String? = null

    lateinit var displayDocumentName: String
    var speechRecognizer: ((Uri?) -> Unit)? = null

    /**
     * Asks [question] in the chat (retry: the question is already in the list). The document screen
     * sets it (showChatAssistant: SharedLinkCallback 2, its view model's sendQuery).
     */
    @JvmField
    var _questionCallback: (String, Boolean) -> Unit = { question, isRetry -> chatViewModel?.askQuestion(question, isRetry) }

    /** Renames the document to [name] (an answer's suggested name) through documentHandler. */
    val _renameCallback: (String) -> Unit = { name -> documentHandler?.invoke(name, null) }

    /**
     * These counters are shared by every instance and are not reset when a fragment is recreated.
     */
    companion object {
        var remainingCredits = 0
        var creditPerUsage = 0
        var creditsUsed = 0

        // The sheet's measures, set by BottomSheetShowListener when the sheet shows: its height,
        // the question row's height with its margin, and the row's top offset (peek - bar).
        var sheetHeight = 0
        var bottomBarHeight = 0
        var topOffset = 0

        /**
         * The sheet for a document's chat, its arguments as onCreateView reads them: the user's name,
         * the document's name and the name shown on the sheet, and the shared credit counters.
         */
        @JvmStatic
        fun newInstance(userName: String, documentName: String, displayDocumentName: String): ChatAssistanceFragment {
            val fragment = ChatAssistanceFragment()
            val args = Bundle()
            args.putInt("ARG_REMAINING_CREDITS", remainingCredits)
            args.putInt("ARG_CREDIT_PER_USAGE", creditPerUsage)
            args.putString("ARG_DOCUMENT_NAME", documentName)
            args.putString("ARG_DISP_DOCUMENT_NAME", displayDocumentName)
            args.putString("ARG_CHAT_USER_NAME", userName)
            fragment.arguments = args
            return fragment
        }
    }

    // The document screen's names for the sheet's inputs. Its loading state (a LoadingState) is the
    // LiveData that onViewCreated observes as messagesLiveData (ChatAssistanceAction 0 reads a
    // LoadingState), its chat list the one observed as stateLiveData (action 3 reads the list).
    @Suppress("UNCHECKED_CAST")
    var loading: LiveData<LoadingState>?
        get() = messagesLiveData as LiveData<LoadingState>?
        set(value) { messagesLiveData = value as LiveData<List<ChatMessage>>? }

    @Suppress("UNCHECKED_CAST")
    var chatList: LiveData<List<ChatMessage>>?
        get() = stateLiveData as LiveData<List<ChatMessage>>?
        set(value) { stateLiveData = value as LiveData<LoadState>? }

    // Its close listener (the sheet's responseHandler) and its action listener.
    var onCloseListener: (() -> Unit)?
        get() = responseHandler
        set(value) { responseHandler = value }
    var onActionListener: (() -> Unit)? = null

    // Its rename listener: an answer's suggested name goes through documentHandler (_renameCallback).
    var onTextListener: ((String) -> Unit)? = null
        set(value) {
            field = value
            documentHandler = if (value == null) null else { name: String, _: String? -> value(name) }
        }

    /** The question row's layout params, captured when the sheet shows (BottomSheetShowListener). */
    var bottomLayoutParams: androidx.constraintlayout.widget.ConstraintLayout.LayoutParams? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogFragment
    }

    /**
     * Delete closes both this dialog and the sheet. Cancel closes only this dialog and re-expands
     * the sheet when reopenOnCancel is true; otherwise the sheet is left in its current state.
     */
    /**
     * The voice input (ChatClickListener type 0 starts the platform speech recognizer through it): the
     * first recognized phrase is put in the question field, to be sent like a typed question.
     */
    @JvmField
    val speechInputLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val phrase = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            if (result.resultCode == Activity.RESULT_OK && phrase != null) {
                binding.menuButton.setText(phrase)
            }
        }

    /**
     * The sheet's close button (ChatClickListener's other types): with no chat yet the sheet simply
     * closes; once there is a chat it would be lost, so showChatLostDialog asks first.
     */
    fun ensureDocumentOrShowChat(reopenOnCancel: Boolean) {
        if ((chatAdapter?.itemCount ?: 0) == 0) {
            dismiss()
        } else {
            showChatLostDialog(reopenOnCancel)
        }
    }

    /** The chat-lost dialog's cancel (ReopenChatClickListener): the sheet opens fully again. */
    @JvmField
    val _reOpenChatCallback: () -> Unit = {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showChatLostDialog(reopenOnCancel: Boolean) {
        val dialog = Dialog(requireActivity())

        dialog.setContentView(R.layout.layout_chat_lost)

        // Transparent window background so the layout's own shape shows
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.setCancelable(true)

        val btnDelete = dialog.requireViewById<Button>(R.id.btnDelete)

        btnDelete.setOnClickListener {
            dialog.dismiss()
            dismiss()
        }

        val tvMessage = dialog.requireViewById<TextView>(R.id.tvTitle)
        tvMessage.text = "Chat will be lost"

        val tvInfo = dialog.requireViewById<TextView>(R.id.tvMessage)
        tvInfo.text =
            "Are you sure you want to go back. The chat will be lost. If you want, you can copy specific chats & save them separately."

        val btnCancel = dialog.requireViewById<Button>(R.id.btnCancel)
        btnCancel.setOnClickListener {
            dialog.dismiss()
            if (reopenOnCancel) {
                (this@ChatAssistanceFragment.dialog as? BottomSheetDialog)?.behavior?.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }

        dialog.show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            val bottomSheet = bottomSheetDialog?.delegate?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            // The sheet always opens collapsed, whatever state the behaviour held before.
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED }
        }
        // Outside taps never dismiss the sheet. Back presses and hiding go through the
        // confirmation dialog instead.
        dialog.setCanceledOnTouchOutside(false)
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // The sheet is re-expanded on cancel only when a documentHandler has been
                        // set.
                        this@ChatAssistanceFragment.showChatLostDialog(documentHandler != null)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The back key asks before the chat is lost, instead of closing the sheet (appcompat 1.3's
        // dialogs have no onBackPressedDispatcher).
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                this@ChatAssistanceFragment.showChatLostDialog(documentHandler != null)
            }
            keyCode == android.view.KeyEvent.KEYCODE_BACK
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PreviewBinding.inflate(inflater, container, false)
        // Arguments must be supplied. Without them displayDocumentName is never assigned, and
        // reading it below throws.
        arguments?.apply {
            getInt("ARG_REMAINING_CREDITS")
            getInt("ARG_CREDIT_PER_USAGE")
            getString("ARG_DOCUMENT_NAME", "")
            displayDocumentName = getString("ARG_DISP_DOCUMENT_NAME", "")
            userName = getString("ARG_CHAT_USER_NAME", "")
        }
        binding.tvDocumentName.text = displayDocumentName
        binding.questionView.setOnClickListener(ChatClickListener(this, 1))
        binding.ivMic.setOnClickListener(ChatClickListener(this, 0))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDocChat.setHasFixedSize(true)
        // chatAdapter and both LiveData fields must be set before the view is created. Any that
        // are still null are skipped without error.
        binding.rvDocChat.adapter = chatAdapter
        binding.icCancel.setOnClickListener(ChatClickListener(this, 2))

        messagesLiveData?.observe(this, Observer(ChatAssistanceAction(this, 0)))
        stateLiveData?.observe(
            this, Observer(ChatAssistanceAction(this, 3))
        )
    }
}
