// Hand-on for app.state.NoOpCallback: a read-only field's change callback (common.FixedCallback).
package app.state

typealias NoOpCallback = common.FixedCallback
