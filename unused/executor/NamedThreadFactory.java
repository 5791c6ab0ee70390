/*
 * Creates threads named "glide-<prefix>-thread-<n>", where n counts up from 0 for each factory.
 * With the prefix "disk", for example, the names are "glide-disk-thread-0" and then
 * "glide-disk-thread-1".
 */
package executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String prefix;
  public final ThrowableHandler handler;
  public final boolean daemon;
  public int threadCount;

  public NamedThreadFactory(String prefix, ThrowableHandler handler, boolean daemon) {
    this.prefix = prefix;
    this.handler = handler;
    this.daemon = daemon;
  }

  @Override
  public synchronized Thread newThread(Runnable runnable) {
    NamedThread result = new NamedThread(this, runnable, "glide-" + prefix + "-thread-" + threadCount);
    threadCount++;
    return result;
  }
}
