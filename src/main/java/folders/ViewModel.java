package folders;

/**
 * The shared-link use case that the app component builds with no arguments (ServiceFactory
 * case 4, after checking its token manager and backup repository) and hands to HomeViewModel and
 * the folder view model as their getSharedLinkUseCase. Neither calls a member of it.
 */
public final class ViewModel {
}
