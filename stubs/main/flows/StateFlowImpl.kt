// Hand-on for flows.StateFlowImpl: a StateFlow as the compiled code casts it to read its value.
package flows

typealias StateFlowImpl = kotlinx.coroutines.flow.StateFlow<*>
