/*
 * Final class that forwards its two constructor arguments directly to FragmentStateException.
 */
package app.fragment;

import androidx.fragment.app.E_2;

public final class RouteFragment extends FragmentStateException {
    public RouteFragment(E_2 activity, String nextRoute) {
        super(activity, nextRoute);
    }
}
