/*
 * Runs the session processor's fetch as a coroutine body. invoke gets a fresh instance from
 * create, bound to the completion, and starts it with a Unit result. Label 0 passes the instance
 * itself to fetch as its continuation, and a later resume re-enters at label 1, which returns the
 * resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.input

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Suspend lambda state machine: label 0 starts the call, label 1 resumes with its result.
class FetchContinuation(
  val owner: InputSession,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  /**
   * Set to 1 before fetch runs, so a resume skips the call.
   */
  public var label: Int = 0

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    val it: Any? = `$result`.value
    val suspension: Any? = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        it.throwOnFailure()
        val processor: InputProcessor = owner.processor
        label = 1
        val result: Any? = processor.fetch(this as Continuation<*>)
        if (result === suspension) return suspension
        return result
      }
      1 -> it.throwOnFailure()
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    return it
  }

  public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Each launch gets its own instance, so label starts at 0.
    val continuation: Continuation<Unit> = FetchContinuation(owner, completion as Continuation<Any?>)
    return continuation
  }

  public override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>,
      ): Any? = (create(scope, completion) as FetchContinuation).invokeSuspend(Result.success(Unit))
}
