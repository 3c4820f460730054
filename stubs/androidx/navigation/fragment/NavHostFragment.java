// Stand-in for androidx.navigation:navigation-fragment (Google Maven only, not on Maven Central):
// only the lookup of a fragment's NavController (see androidx.navigation.NavController).
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {

    public static NavController findNavController(Fragment fragment) {
        return new NavController(fragment.requireActivity());
    }
}
