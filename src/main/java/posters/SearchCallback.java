package posters;

import mironor.scanner.docs.creations.data.entities.Template;
import mironor.scanner.docs.creations.data.entities.TemplateType;

/**
 * The poster search screen as its results see it: a template picked among the results.
 */
public interface SearchCallback {
    void onTemplateSelected(Template template, TemplateType type);
}
