package mironor.scanner.docs.creations.ui.cards.filltemplate

/**
 * Selecting a field of the template where it is drawn (the fill-template screen's preview): the
 * screen that listens takes the field by its id as if it were chosen in the form.
 */
class TemplateFieldSelector {

    interface TemplateFieldSelectListener {
        fun onTemplateFieldSelected(id: Long)
    }
}
