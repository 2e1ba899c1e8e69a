// Hand-on for saved.TopBarContent: the top bar content that UiHelpers names addressbook.TopBarContent.
package saved

fun TopBarContent(target: Any?, kind: Int) = addressbook.TopBarContent(target, kind)
