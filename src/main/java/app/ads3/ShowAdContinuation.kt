/*
 * Wraps one DAO insert as a Function2 of scope and continuation; invoke uses neither argument and
 * calls insert directly.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ads3

import model.Event
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Inserts the event, run by viewModelScope.launch.
class ShowAdContinuation(
  val viewModel: UserViewModel,
  val event: Event,
  completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

  public override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>,
      ): Any? {
    val dao: Scope = viewModel.repository.dao
    dao.insert(event)
    // Insert runs inside invoke itself, so the returned Unit means it has already finished.
    return Unit
  }
}
