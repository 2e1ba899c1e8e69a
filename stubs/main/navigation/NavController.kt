// Hand-on for navigation.NavController: the NavHostController the navigation graph hands in.
package navigation

typealias NavController = androidx.navigation.NavHostController
