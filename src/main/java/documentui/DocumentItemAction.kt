package documentui

import app.document.actions.DocumentMenuAction

// The document screen's name for its menu actions, which stands in app.document.actions as DocumentMenuAction.
typealias DocumentItemAction = DocumentMenuAction
