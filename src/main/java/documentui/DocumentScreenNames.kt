package documentui

// The document screen's names for classes that stand in app.document.actions under their fuller
// names: its observers' callback (DocumentListener), its click listener (DocumentActionClickListener),
// its menu actions (DocumentMenuAction) and the page list's drag-start listener (DragStartListener).

typealias DocumentCallback = app.document.actions.DocumentListener

typealias DocumentClickListener = app.document.actions.DocumentActionClickListener

typealias DocumentItemAction = app.document.actions.DocumentMenuAction

typealias PageDragListener = app.document.actions.DragStartListener
