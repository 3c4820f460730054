package app.transform

/** The crop screen as its page helpers know it (TransformActivity): it hears about corner drags. */
interface TransformView : CornerChangeListener
