/*
 * A two-argument suspending block that, on its first run, passes its scope and block to
 * Effects.runBlock along with itself as continuation, and then stays suspended. invoke builds a
 * fresh copy for the given completion and starts it. The label field steps from 0 to 1 when the
 * block is handed off, so resuming afterwards ends in an error.
 */
package app.interop

import continuations.ContinuationRef

import core.UnitValue
import core.UnreachableError

import coroutines.SuspendState

import functions.BinaryFunction

import platform.Effects

import results.ResultUtils

import scope.CoroutineScopeRef

import suspension.SuspendLambdaBase

/**
 * Suspending block that hands [scope] and [block] to [Effects.runBlock] and stays suspended;
 * resuming it afterwards is an error.
 */
class ResumeContinuation(
  @JvmField val scope: CoroutineScopeHolder,
  @JvmField val block: AddressState,
  completion: ContinuationRef?,
) : SuspendLambdaBase(2, completion), BinaryFunction {
  /**
   * State machine step: 0 before the hand-off, 1 after.
   */
  @JvmField
  var label: Int = 0

  /**
   * Each invocation gets a new instance, so the label of one run never leaks into another.
   */
  override fun create(
    value: Any?,
    completion: ContinuationRef,
  ): ContinuationRef = ResumeContinuation(scope, block, completion)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    (create(p1 as CoroutineScopeRef, p2 as ContinuationRef) as ResumeContinuation).invokeSuspend(UnitValue.INSTANCE)
    return SuspendState.COROUTINE_SUSPENDED
  }

  override fun invokeSuspend(result: Any?): Any? {
    val coroutine_suspended = SuspendState.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        ResultUtils.throwOnFailure(result)
        // Set before the hand-off, so a resumption coming from runBlock lands in case 1.
        label = 1
        Effects.runBlock(scope, block, this)
        return coroutine_suspended
      }
      // After a successful resume it throws UnreachableError; a failure result is rethrown first.
      1 -> {
        ResultUtils.throwOnFailure(result)
        throw UnreachableError(0)
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
