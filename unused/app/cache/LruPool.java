/*
 * Overrides a and b of a4.j_2 with behaviour picked by the constructor. The long constructor
 * passes its size to the parent and sets mode 0; the listener constructor passes 500 and sets mode
 * 1.
 */
package app.cache;

import g3.g_2;

import j3.f0_2;
import j3.q_2;

import java.util.ArrayDeque;

import n3.r_2;

// Mode 0 weighs entries by their own size and reports evicted ones to the listener;
// mode 1 counts every entry as 1 and hands evicted keys back to the shared queue.
public final class LruPool extends a4.j_2
{
    public final int mode;
    /**
     * Set only by the mode 1 constructor. Mode 0 casts it to EvictionListener and skips reporting
     * while it is null.
     */
    public Object listener;

    public LruPool(long size)
    {
        super(size);
        mode = 0;
    }

    public LruPool(oa.c_2 listener) {
        super(500L);
        mode = 1;
        this.listener = listener;
    }

    @Override
    public final int a(Object value)
    {
        switch(mode) {
            case 0:
                f0_2 resource = (f0_2)value;
                // A null value weighs 1 rather than 0.
                return resource == null ? 1 : resource.b();

            default:
                return 1;
        }
    }

    @Override
    public final void b(Object key, Object value)
    {
        switch(mode) {
            case 0: {
                g_2 cacheKey = (g_2)key;
                f0_2 resource = (f0_2)value;
                EvictionListener removedListener = (EvictionListener)listener;
                if(removedListener != null && resource != null) {
                    ((q_2)removedListener).e.a(resource, true);
                }
                return;
            }
            default: {
                r_2 modelKey = (r_2)key;
                // Throws NullPointerException on a null key before anything is queued.
                modelKey.getClass();
                ArrayDeque arrayDeque = r_2.d;
                // The queue is static and shared, so each offer is made while holding the queue's
                // own lock.
                synchronized(arrayDeque) {
                    arrayDeque.offer(modelKey);
                }
            }
        }
    }
}
