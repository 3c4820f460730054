package app.signature

/**
 * One tool of an editor's tool bar: its icon, its label, and the icon shown while it is selected
 * (the plain icon unless given). showSelected asks the adapter to draw the selected icon once.
 */
class EditTool(@JvmField val icon: Int, @JvmField val name: String, @JvmField val selectedIcon: Int = icon) {
    @JvmField
    var showSelected = false

    /** Set by every action of the draw screen's tool bar (ToolActionClickListener); turning zoom off clears it. */
    @JvmField
    var changed = false

    /** The tool's name as the signature screen's buttons show it. */
    val label: String
        get() = name
}
