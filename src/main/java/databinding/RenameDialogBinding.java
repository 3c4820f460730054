package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.databinding.DialogAddPasswordBinding;
import mironor.scanner.docs.pdf.R;

/**
 * Binding of rename_dialog, ShareDialogs' password dialog of a PDF: the add-password binding (its
 * OK, app.chat.ui.ActionClickListener kind 1, reads it as a DialogAddPasswordBinding) with each
 * field's show/hide toggle and the two buttons. The fields go under the names that the dialog and
 * PasswordToggleListener use: phoneEdt and passwordEditText are passwordInput, renameName and
 * confirmPasswordEditText are confirmPasswordInput.
 */
public class RenameDialogBinding extends DialogAddPasswordBinding {
    @NonNull
    public final EditText phoneEdt;
    @NonNull
    public final EditText renameName;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final EditText confirmPasswordEditText;
    /** Shows or hides the password (PasswordToggleListener 0). */
    @NonNull
    public final View toggle1;
    /** Shows or hides the confirmation (PasswordToggleListener 1). */
    @NonNull
    public final View toggle2;
    /** Cancel. */
    @NonNull
    public final View addBtn;
    /** Sets the password. */
    @NonNull
    public final View yesBtn;

    public RenameDialogBinding(@NonNull View root) {
        super(root);
        this.phoneEdt = passwordInput;
        this.passwordEditText = passwordInput;
        this.renameName = confirmPasswordInput;
        this.confirmPasswordEditText = confirmPasswordInput;
        this.toggle1 = root.requireViewById(R.id.toggle1);
        this.toggle2 = root.requireViewById(R.id.toggle2);
        this.addBtn = root.requireViewById(R.id.addBtn);
        this.yesBtn = root.requireViewById(R.id.yesBtn);
    }

    @NonNull
    public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return new RenameDialogBinding(inflater.inflate(R.layout.rename_dialog, null, false));
    }
}
