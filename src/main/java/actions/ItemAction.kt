// actions.ItemAction: the app's NavigationAction (kind 21 of the PSBT screen's error view goes back).
package actions

typealias ItemAction = app.navigation.NavigationAction
