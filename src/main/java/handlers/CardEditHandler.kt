package handlers

/**
 * The card screen (CardActivity) as the handler of its card's edits; CardActivity implements it and
 * nothing calls through this type, so it declares no members.
 */
interface CardEditHandler
