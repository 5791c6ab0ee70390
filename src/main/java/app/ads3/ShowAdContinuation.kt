@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads3

import app.models.Event
import com.google.android.gms.internal.ads.sc1
import n1.b0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Suspend lambda state machine: label 0 starts the database call, label 1 resumes after it.
class ShowAdContinuation(
  val owner: UserViewModel,
  val ad: Event,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  public var label: Int = 0

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    val it: Any? = `$result`.value
    val suspension: Any? = COROUTINE_SUSPENDED
    val unit: Unit = Unit
    when (label) {
      0 -> {
        it.throwOnFailure()
        val dao: UserDao = owner.user.dao
        // Set before the call: if it suspends, the later resume must enter branch 1 instead of
        // starting over.
        label = 1
        // This matches LoadAdDetailContinuation except for the last CallableTask argument, which
        // is 0 here and 1 there.
        var result: Any? = sc1.d(dao.parent as b0_2, CallableTask(dao, ad,
            0), this as Continuation<*>)
        // Any value other than COROUTINE_SUSPENDED becomes Unit, so the next check returns early
        // only on a real suspension.
        if ((result !== suspension)) result = unit
        if (result === suspension) return suspension
      }
      // A failure is rethrown and any value is dropped.
      1 -> it.throwOnFailure()
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    return unit
  }

  public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation: Continuation<Unit> = ShowAdContinuation(owner, ad, completion as Continuation<Any?>)
    return continuation
  }

  public override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>,
      ): Any? = (create(scope, completion) as ShowAdContinuation).invokeSuspend(Result.success(Unit))
}
