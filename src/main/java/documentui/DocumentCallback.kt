package documentui

import app.document.actions.DocumentListener

// The document screen's name for its observers' callback, which stands in app.document.actions as DocumentListener.
typealias DocumentCallback = DocumentListener
