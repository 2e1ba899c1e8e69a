// Hand-on for app.callback.StringCallback: a one-argument callback (Function1).
package app.callback

typealias StringCallback = (Any?) -> Any?
