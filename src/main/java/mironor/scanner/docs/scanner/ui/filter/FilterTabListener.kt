package mironor.scanner.docs.scanner.ui.filter

import com.google.android.material.tabs.TabLayout

/**
 * The filter tabs of the filter screen (kind 5): the selected tab is shown at full opacity and its
 * position, which is the FilterPreset index, is applied as the filter; an unselected tab is dimmed.
 */
class FilterTabListener(
    private val activity: FilterActivity,
    private val kind: Int,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.view.alpha = 1.0f
        activity.viewModel.setFilter(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.view.alpha = 0.6f
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
