/*
 * Runs one write statement from the scope's fallback adapter inside a transaction on the scope's
 * database, binding the stored int as its only argument and returning yb.f_2.a when the statement
 * finishes.
 */
package app.ads3;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public final class ResetCallable implements Callable<Object> {
    public final Scope owner;
    /**
     * Bound to placeholder 1.
     */
    public final int value;

    public ResetCallable(Scope scope, int i) {
        this.owner = scope;
        this.value = i;
    }

    @Override
    public final Object call() {
        Scope scope = this.owner;
        // The statement is bound before beginTransaction() and handed back after endTransaction(),
        // whether t() succeeds or throws.
        r1.h_2 statement = ((k.d_2) scope.fallback).c();
        statement.G(this.value, 1);
        ((RoomDatabase) scope.parent).beginTransaction();
        try {
            statement.t();
            ((RoomDatabase) scope.parent).setTransactionSuccessful();
            return yb.f_2.a;
        } finally {
            ((RoomDatabase) scope.parent).endTransaction();
            ((k.d_2) scope.fallback).w(statement);
        }
    }
}
