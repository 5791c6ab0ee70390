/*
 * A callback that receives a Throwable through onError and holds one shared ThrowableStrategy
 * constant.
 */
package executor;

import strategy.ThrowableStrategy;

public interface ThrowableHandler {
  ThrowableStrategy DEFAULT_POOL = new ThrowableStrategy(7);

  void onError(Throwable throwable);
}
