package mironor.scanner.docs.creations.ui.home

import mironor.scanner.docs.creations.data.entities.BusinessOption

/**
 * A business category as the trending tab lists it: the option, and whether it is the one picked.
 */
data class BusinessUiModel(val option: BusinessOption, var isSelected: Boolean = false)
