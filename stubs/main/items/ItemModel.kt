// Hand-on for items.ItemModel: the NavHostController the navigation graph hands in.
package items

typealias ItemModel = androidx.navigation.NavHostController
