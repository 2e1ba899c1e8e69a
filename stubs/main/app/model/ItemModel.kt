// Hand-on for app.model.ItemModel: the NavHostController the navigation graph hands in.
package app.model

typealias ItemModel = androidx.navigation.NavHostController
