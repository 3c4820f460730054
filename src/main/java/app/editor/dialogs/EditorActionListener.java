/*
 * Callback contract through which an editor reports what happened to an entity View: deletion,
 * move, rotation, edit, an applied Template, or changed ExtraText.
 */
package app.editor.dialogs;

import mironor.scanner.docs.creations.data.entities.ExtraText;
import mironor.scanner.docs.creations.data.entities.Template;
import mironor.scanner.docs.creations.data.entities.View;

public interface EditorActionListener {
    void onDelete(View element);

    void onMove(View elementItem);

    void onRotate(View view);

    void onEdit(View view);

    void onTemplateApplied(View view, Template template);

    void onExtraTextChanged(View view, ExtraText name);
}
