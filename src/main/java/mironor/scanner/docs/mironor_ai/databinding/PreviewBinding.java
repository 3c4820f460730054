package mironor.scanner.docs.mironor_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.mironor_ai.R;

/**
 * View binding of fragment_chat_assistance, the assistant's chat sheet. Its callers read some
 * views under two names: the document name (tvDocumentName, titleText), the chat list
 * (rvDocChat, listContainer); the question input is menuButton, its send button questionView and
 * the question row container.
 */
public final class PreviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvDocumentName;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View icCancel;
    @NonNull
    public final RecyclerView rvDocChat;
    @NonNull
    public final RecyclerView listContainer;
    @NonNull
    public final View container;
    @NonNull
    public final EditText menuButton;
    @NonNull
    public final View ivMic;
    @NonNull
    public final View questionView;

    private PreviewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvDocumentName = rootView.findViewById(R.id.chatDocumentName);
        this.titleText = this.tvDocumentName;
        this.icCancel = rootView.findViewById(R.id.chatCancel);
        this.rvDocChat = rootView.findViewById(R.id.chatList);
        this.listContainer = this.rvDocChat;
        this.container = rootView.findViewById(R.id.chatInputRow);
        this.menuButton = rootView.findViewById(R.id.chatInput);
        this.ivMic = rootView.findViewById(R.id.chatMic);
        this.questionView = rootView.findViewById(R.id.chatSend);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat_assistance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PreviewBinding(root);
    }

    // BottomSheetShowListener's names: the question row below the list, and the chat list.
    public View getBottomLayout() {
        return container;
    }

    public RecyclerView getRecyclerView() {
        return rvDocChat;
    }

    // CallbackTask's name for the chat's message list.
    public RecyclerView getMessagesList() {
        return rvDocChat;
    }
}
