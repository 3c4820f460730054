package assistant

/**
 * Marks a screen that hosts the document assistant (DocumentActivity). Nothing in the program
 * calls a member through it, so it declares none.
 */
interface AssistantHost
