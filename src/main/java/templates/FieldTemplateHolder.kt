package templates

/**
 * Holds the template whose fields a screen fills (FillTemplateActivity keeps one, unset, in
 * fieldTemplateHolder); nothing is read from it.
 */
class FieldTemplateHolder
