/*
 * Stores each OuterScope it receives into the shared holder, then runs the block with the holder's
 * innerScope.
 */
package app.coroutine

internal class ValueCollector(
    private val holder: ScopeHolder,
    private val block: suspend (Any?) -> Unit
) : suspend (OuterScope) -> Unit {
    override suspend fun invoke(value: OuterScope) {
        holder.outerScope = value
        block(holder.innerScope)
    }
}
