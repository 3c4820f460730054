// Stand-in for androidx.navigation:navigation-fragment (Google Maven only, not on Maven Central):
// a small working NavHostFragment. Inflated from a layout, it reads its graph (app:navGraph: an xml
// resource in the form of a navigation graph, <navigation app:startDestination> holding
// <fragment android:id android:name> destinations with their <action android:id app:destination>),
// shows the start destination inside itself and is its activity's primary navigation fragment (the
// back button pops its destinations first, as with app:defaultNavHost). Its NavController swaps the
// destinations by action id.
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class NavHostFragment extends Fragment {
    private int graphId;
    private int startDestination;
    /** Destination id -> fragment class name. */
    private final Map<Integer, String> destinations = new LinkedHashMap<>();
    /** Destination id -> (action id -> destination id). */
    private final Map<Integer, Map<Integer, Integer>> actions = new HashMap<>();
    /** The graph's own actions (declared outside any destination). */
    private final Map<Integer, Integer> globalActions = new HashMap<>();
    private NavController navController;

    public static NavController findNavController(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).getNavController();
            }
        }
        // Not inside a navigation host: a controller without a graph.
        return new NavController(fragment.requireActivity());
    }

    public final NavController getNavController() {
        if (navController == null) {
            navController = new NavController(requireActivity(), this);
        }
        return navController;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (graphId == 0 && savedInstanceState != null) {
            // Restored: the layout's attributes are not read again.
            graphId = savedInstanceState.getInt("navGraph");
        }
        if (graphId != 0) {
            readGraph();
        }
        getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        if (savedInstanceState == null && destinations.containsKey(startDestination)) {
            getChildFragmentManager().beginTransaction()
                    .replace(getId(), instantiate(startDestination, null))
                    .commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("navGraph", graphId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerView view = new FragmentContainerView(inflater.getContext());
        // The destinations go in the host's own view, found by the host's id.
        view.setId(getId());
        return view;
    }

    /** Shows the destination that the current destination's action (or the graph's) leads to. */
    public final void navigate(int actionId, Bundle args) {
        Integer target = null;
        Fragment current = getChildFragmentManager().findFragmentById(getId());
        Integer currentId = current == null ? null : destinationOf(current);
        if (currentId != null && actions.containsKey(currentId)) {
            target = actions.get(currentId).get(actionId);
        }
        if (target == null) {
            target = globalActions.get(actionId);
        }
        if (target == null && destinations.containsKey(actionId)) {
            target = actionId;
        }
        if (target == null) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + requireContext().getResources().getResourceName(actionId)
                    + " cannot be found from the current destination " + current);
        }
        getChildFragmentManager().beginTransaction()
                .replace(getId(), instantiate(target, args))
                .addToBackStack(null)
                .commit();
    }

    /** Pops the last destination; false at the start destination. */
    public final boolean popBackStack() {
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            return false;
        }
        getChildFragmentManager().popBackStack();
        return true;
    }

    private Integer destinationOf(Fragment fragment) {
        for (Map.Entry<Integer, String> e : destinations.entrySet()) {
            if (e.getValue().equals(fragment.getClass().getName())) {
                return e.getKey();
            }
        }
        return null;
    }

    private Fragment instantiate(int destination, Bundle args) {
        Fragment fragment = getChildFragmentManager().getFragmentFactory()
                .instantiate(requireContext().getClassLoader(), destinations.get(destination));
        fragment.setArguments(args);
        return fragment;
    }

    private void readGraph() {
        try (XmlResourceParser parser = getResources().getXml(graphId)) {
            Integer destination = null;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.END_TAG && !"action".equals(parser.getName())) {
                    destination = null;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = 0, target = 0;
                String name = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String attr = parser.getAttributeName(i);
                    if ("id".equals(attr)) id = parser.getAttributeResourceValue(i, 0);
                    else if ("name".equals(attr)) name = parser.getAttributeValue(i);
                    else if ("destination".equals(attr) || "startDestination".equals(attr)) target = parser.getAttributeResourceValue(i, 0);
                }
                switch (parser.getName()) {
                    case "navigation":
                        startDestination = target;
                        break;
                    case "action":
                        if (destination == null) {
                            globalActions.put(id, target);
                        } else {
                            actions.computeIfAbsent(destination, k -> new HashMap<>()).put(id, target);
                        }
                        break;
                    default:
                        destinations.put(id, name);
                        destination = id;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
    }
}
