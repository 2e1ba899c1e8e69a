/*
 * Abstract base that hands both constructor arguments unchanged to FragmentStateException.
 */
package app.fragment;

import androidx.fragment.app.E_2;

public abstract class AbstractRouteFragment extends FragmentStateException {
    public AbstractRouteFragment(E_2 activity, String nextRoute) {
        super(activity, nextRoute);
    }
}
