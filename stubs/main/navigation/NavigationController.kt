// Hand-on for navigation.NavigationController: the NavHostController the navigation graph hands in.
package navigation

typealias NavigationController = androidx.navigation.NavHostController
