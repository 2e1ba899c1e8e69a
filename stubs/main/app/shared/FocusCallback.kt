// Hand-on for app.shared.FocusCallback: the keyboard's Done action that drops the focus (callbacks.FocusAction).
package app.shared

typealias FocusCallback = callbacks.FocusAction
