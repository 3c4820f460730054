package app.cards.listeners

/**
 * The card screen (CardActivity) as a listener of its template's edits; CardActivity implements it
 * and nothing calls through this type, so it declares no members.
 */
interface CardEditListener
