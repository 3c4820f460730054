/*
 * Callback that receives either a dismissal or a chosen Template together with its TemplateType.
 */
package app.home3;

import mironor.scanner.docs.creations.data.entities.Template;
import mironor.scanner.docs.creations.data.entities.TemplateType;

public interface TemplateSelectionCallback {
    void onDismiss();

    void onTemplateSelected(Template template, TemplateType templateType);
}
