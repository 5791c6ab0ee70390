/*
 * Wraps one DAO delete as a Function2 of scope and continuation; invoke reads neither argument and
 * calls deleteById directly.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ads3

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

// Deletes the event with this id, run by viewModelScope.launch.
class LoadAdContinuation(
  val viewModel: UserViewModel,
  val eventId: Int,
  completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

  public override operator fun invoke(scope: CoroutineScope, completion: Continuation<Any?>,
      ): Any? {
    val dao: Scope = viewModel.repository.dao
    dao.deleteById(eventId)
    // Nothing suspends here, so Unit comes back as soon as the delete call returns.
    return Unit
  }
}
