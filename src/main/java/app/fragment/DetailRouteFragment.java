/*
 * Final subclass whose constructor forwards both arguments unchanged to AbstractRouteFragment and
 * adds nothing else.
 */
package app.fragment;

import androidx.fragment.app.E_2;

public final class DetailRouteFragment extends AbstractRouteFragment {
    public DetailRouteFragment(E_2 route, String savedStateId) {
        super(route, savedStateId);
    }
}
