/*
 * Runs the session processor's handleUri for one possibly null uri as a coroutine body. invoke
 * gets a fresh instance from create and starts it with a Unit result. Label 0 calls handleUri with
 * the instance as its continuation, and a resume re-enters at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.input

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Suspend lambda state machine: label 0 starts the call, label 1 resumes after it.
class HandleUriContinuation(
  val owner: InputSession,
  val uri: Uri?,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  /**
   * Set to 1 before handleUri runs, so a resume lands in the rethrow-only branch.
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
        val result: Any? = processor.handleUri(uri, this as Continuation<*>)
        if (result === suspension) return suspension
      }
      1 -> it.throwOnFailure()
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    // The value of handleUri is discarded either way, so a finished run completes with Unit.
    return Unit
  }

  public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
    // A fresh instance per launch starts at label 0 with the same uri.
    val continuation: Continuation<Unit> = HandleUriContinuation(owner, uri, completion as Continuation<Any?>)
    return continuation
  }

  public override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>,
      ): Any? = (create(scope, completion) as HandleUriContinuation).invokeSuspend(Result.success(Unit))
}
