package documentui

import app.document.actions.DocumentActionClickListener

// The document screen's name for its click listener, which stands in app.document.actions as DocumentActionClickListener.
typealias DocumentClickListener = DocumentActionClickListener
