package sharedlinks

// The load state's action (SharedLinksViewModel.loadState posts Pair(LinkAction, Boolean)):
// SharedLinkLambda names LinkAction by this name.
typealias SharedLinkAction = LinkAction
