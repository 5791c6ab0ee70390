package app.billing;

import java.util.List;

public final class ListUpdater extends ic.g_2 implements hc.p_2 {
    public final int kind;
    public final androidx.lifecycle.g0_2 liveData;

    public ListUpdater(androidx.lifecycle.g0_2 liveData, int kind) {
        super(2);
        this.kind = kind;
        this.liveData = liveData;
    }

    /**
     * Publishes only when the code is null (success) and the list is non-null. Errors and null
     * lists leave the live data unchanged.
     */
    public final void onResult(Integer num, List list) {
        androidx.lifecycle.g0_2 target;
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
        target.g(list);
    }

    @Override // hc.p_2
    public final Object e(Object obj, Object obj2) {
        yb.Unit unit = yb.Unit.a;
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
