/*
 * Saves one StorageRequest through the session's ObjectStore as a coroutine body. invoke gets a
 * fresh instance from create and starts it with a Unit result. Label 0 hands the instance to save
 * as its continuation. If save returns directly, its value is the result; otherwise a later resume
 * re-enters at label 1 and returns the resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.storage

import app.requests.StorageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Suspend lambda state machine: label 0 starts the call, label 1 resumes with its result.
class StorageContinuation(
  val owner: StorageSession,
  val request: StorageRequest,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  /**
   * Set to 1 before save runs, so a resume does not repeat the save.
   */
  public var label: Int = 0

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    val it: Any? = `$result`.value
    val suspension: Any? = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        // A failed starting result rethrows its exception here, before anything is saved.
        it.throwOnFailure()
        val store: ObjectStore = owner.store
        label = 1
        val result: Any? = store.save(request, this as Continuation<*>)
        if (result === suspension) return suspension
        return result
      }
      1 -> it.throwOnFailure()
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    return it
  }

  public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Each launch builds its own instance, so label starts at 0.
    val continuation: Continuation<Unit> = StorageContinuation(owner, request, completion as Continuation<Any?>)
    return continuation
  }

  public override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>,
      ): Any? = (create(scope, completion) as StorageContinuation).invokeSuspend(Result.success(Unit))
}
