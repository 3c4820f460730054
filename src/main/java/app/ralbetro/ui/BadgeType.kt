package app.ralbetro.ui

/**
 * The year-end review's stories, in the order they are shown; YerActivity keeps one image URL,
 * text and badge label per story, indexed by ordinal.
 */
enum class BadgeType {
    SCANNER,
    ORGANIZER,
    DESIGNER,
    CLOUD,
    THANKS
}
