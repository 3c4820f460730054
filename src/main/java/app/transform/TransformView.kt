package app.transform

/** The crop screen as its page helpers know it (TransformActivity). */
interface TransformView
