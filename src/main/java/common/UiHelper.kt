package common

/**
 * The search screen's injected UI helper. The screen holds it and calls nothing on it (nor does
 * anything else in the program), so it has no members here.
 */
class UiHelper
