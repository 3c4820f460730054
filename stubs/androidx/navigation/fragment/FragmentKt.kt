// Stand-in for androidx.navigation:navigation-fragment-ktx (Google Maven only, not on Maven
// Central): Fragment.findNavController(), as NavHostFragment.findNavController(fragment).
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
