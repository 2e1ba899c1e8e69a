package app.fragment

import androidx.fragment.app.Fragment

/**
 * Base class for exceptions that carry the Fragment they concern.
 */
abstract class FragmentStateException(
    val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
