// Hand-on for measure.MeasurePolicy: compose-ui's MeasurePolicy.
package measure

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
