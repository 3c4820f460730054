package documentui

import app.document.actions.DragStartListener

// The document screen's name for the page list's drag-start listener, which stands in app.document.actions as DragStartListener.
typealias PageDragListener = DragStartListener
