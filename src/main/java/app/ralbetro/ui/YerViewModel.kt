package app.ralbetro.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.module.DocumentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The year-end review's figures for YerActivity: [badgeUpdates] the scans of the year (the files
 * of the folders changed in 2022), [figuresUpdates] the folders (the root folder tags less the
 * default one, as the usage log counts them), [sharingState] whether a story card is being
 * shared. [cloudUpdates] (the designs) has no count in the documents' repository: nothing posts it.
 */
class YerViewModel(private val documentsRepository: DocumentRepository) : ViewModel() {

    val sharingState = MutableLiveData<Boolean>()
    val badgeUpdates = MutableLiveData<Long>()
    val figuresUpdates = MutableLiveData<Long>()
    val cloudUpdates = MutableLiveData<Long>()

    /** True while a card is being saved and shared; the same flag as sharingState (the loading view). */
    val downloading get() = sharingState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            badgeUpdates.postValue(documentsRepository.countFilesInDateRange())
            figuresUpdates.postValue(documentsRepository.countRootFolderTags() - 1)
        }
    }
}
