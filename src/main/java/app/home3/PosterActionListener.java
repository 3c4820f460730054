/*
 * Callbacks a poster screen raises for a banner tap, a refresh request, and a template chosen
 * together with its type.
 */
package app.home3;

import mironor.scanner.docs.creations.data.entities.Template;
import mironor.scanner.docs.creations.data.entities.TemplateType;
import mironor.scanner.docs.creations.data.entities.TopBanner;

public interface PosterActionListener {
    void onBannerClicked(TopBanner topBanner);

    void onRefresh();

    void onTemplateSelected(Template template, TemplateType templateType);
}
