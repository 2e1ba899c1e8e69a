// Hand-ons for the shrunk build's G1.m_2 and G1.B_2: navigation's NavBackStackEntry and NavDestination.
package G1

typealias m_2 = androidx.navigation.NavBackStackEntry
typealias B_2 = androidx.navigation.NavDestination
