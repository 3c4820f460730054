package state

/**
 * An empty state, made fresh by app.ads.EmptyStateFactory (`EmptyState(0)`): [count] items.
 */
class EmptyState(val count: Int)
