// Hand-on for app.address.CopyableTextCardContent: the edit screen's key card, app.ui2.ScreenContent (kind 2).
package app.address

typealias CopyableTextCardContent = app.ui2.ScreenContent
