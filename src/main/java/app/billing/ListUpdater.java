/*
 * Adapts the (code, list) product-details callback to a LiveData: only a null code with a non-null
 * list is posted. For example (null, [a, b]) posts [a, b], while (3, [a]) or (null, null) posts
 * nothing.
 */
package app.billing;

import java.util.List;

public final class ListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.lifecycle.MutableLiveData liveData;

    public ListUpdater(androidx.lifecycle.MutableLiveData liveData, int kind) {
        super(2);
        this.kind = kind;
        this.liveData = liveData;
    }

    public final void onResult(Integer num, List list) {
        androidx.lifecycle.MutableLiveData target;
        switch (this.kind) {
            case 0:
                if (num != null || list == null) {
                    return;
                }
                target = this.liveData;
                break;
            default:
                if (num != null || list == null) {
                    return;
                }
                target = this.liveData;
                break;
        }
        // postValue lets the billing callback thread publish; observers receive the list on the
        // main thread.
        target.postValue(list);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onResult((Integer) obj, (List) obj2);
                return unit;
            default:
                onResult((Integer) obj, (List) obj2);
                return unit;
        }
    }
}
