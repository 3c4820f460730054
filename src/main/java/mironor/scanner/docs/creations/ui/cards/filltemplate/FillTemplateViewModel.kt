package mironor.scanner.docs.creations.ui.cards.filltemplate

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.component.AppComponent
import app.config.PrefsStore
import editfield.EditableField
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mironor.scanner.docs.creations.data.entities.SavedTemplate
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.data.network.TemplatesApi
import retrofit2.Retrofit

/** A template field as the fill-template screen reads it: its id is the field's uid. */
val EditableField.id: Long get() = uid

/** The crop ratio of an image field: the width and height of its place on the card. */
val EditableField.aspectX: Int get() = width
val EditableField.aspectY: Int get() = height

/**
 * The fill-template screen's state (FillTemplateActivity; CreationsComponent injects its factory):
 * the template of the chosen type and index (GET /v4/templates, through PlanRepository.getResult
 * like the creations' other calls), its editable fields as the form lists them, and the template
 * drawn with the values filled in so far. Each value the user gives (text, cropped image, logo)
 * replaces its field; the card is saved as a PNG among the user's designs.
 */
class FillTemplateViewModel(private val appComponent: AppComponent) : ViewModel() {

    val loading = MutableLiveData<Boolean>(false)

    /** The template's editable fields, with the values given so far. */
    val fields = MutableLiveData<List<EditableField>>()

    /** The template filled with [fields], for the preview. */
    val preview = MutableLiveData<Template>()

    val templateTitle = MutableLiveData<String>()

    /** Whether the preview is shown above the form. */
    val showPreview = MutableLiveData<Boolean>(true)

    /** Whether the card can be saved: every field has a value. */
    val showSave = MutableLiveData<Boolean>(false)

    /** Set once the filled card has been saved. */
    val ready = MutableLiveData<Boolean>(false)

    private var template: Template? = null
    private var templateType: String? = null

    fun loadTemplate(templateType: String, index: Int) {
        this.templateType = templateType
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val api = (appComponent.userProfileRetrofitProvider.get() as Retrofit).create(TemplatesApi::class.java)
            val result = appComponent.planRepositoryProvider.get().getResult { api.getTemplates(templateType, false, true) }
            val loaded = result.data?.templates?.getOrNull(index)
            if (loaded != null) {
                template = loaded
                templateTitle.postValue(loaded.displayName)
                publish(loaded.getFieldByTemplate(true))
            }
            loading.postValue(false)
        }
    }

    /** The text the user gave for the field [recordId]. */
    fun submitField(key: String, recordId: Long) {
        setValue(recordId, key)
    }

    /** The logo field [recordId] takes the user's logo: the upload key of the account's logo. */
    fun setLogo(recordId: Long) {
        val prefs = appComponent.prefsStoreProvider.get() as PrefsStore
        val identity = prefs.getString("userEmail")?.takeIf { it.isNotBlank() } ?: prefs.getString("userMobile")
        if (identity != null) setValue(recordId, identity.hashCode().toString() + "logo")
    }

    /** The cropped image [uri] for the image field [recordId]. */
    fun updateImage(recordId: Long, uri: Uri) {
        template?.updateImageView(recordId, uri)
        setValue(recordId, uri.toString())
    }

    /** Writes the drawn card to the user's designs (SavedTemplate's image path). */
    fun saveCard(context: Context, card: Bitmap) {
        val saved = SavedTemplate(templateType + "_" + System.currentTimeMillis(), templateTitle.value)
        FileOutputStream(File(saved.getImagePath(context))).use { card.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ready.value = true
    }

    private fun setValue(recordId: Long, value: String) {
        val current = fields.value ?: return
        publish(current.map {
            if (it.uid == recordId) EditableField(
                it.uid, it.type, value, it.label, it.title, it.lines, it.maxLength,
                it.firebaseKey, it.width, it.height, it.visibility, it.isLocked
            ) else it
        })
    }

    private fun publish(filled: List<EditableField>) {
        template?.fillEditables(filled)
        fields.postValue(filled)
        template?.let { preview.postValue(it) }
        showSave.postValue(filled.all { !it.value.isNullOrBlank() })
    }
}
