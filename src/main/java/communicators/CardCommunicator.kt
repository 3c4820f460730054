package communicators

/**
 * Marks a host of CardFragment that takes its card's callbacks (CardFragment.onAttach checks for it).
 */
interface CardCommunicator
