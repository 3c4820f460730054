package app.home2

/**
 * Saves a new folder tag under [name] (HomeViewModel.addTag), the step AddFolderTagTask runs on the
 * IO dispatcher before it logs "add_folder_tag". Returns the new tag's id.
 */
class SaveFolderTagTask(private val viewModel: HomeViewModel, private val name: String) {
    suspend operator fun invoke(): Long = viewModel.addTag(name)
}
