package app.home2

import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's count for its cloud banner (updateCloudBanner, off the main thread): the number
 * of the user's documents, which the banner waits for to pass the plan's adStartPos.
 */
class LoadSizeBlock(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = viewModel.countDocuments()
}
