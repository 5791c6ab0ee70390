package app.ads3;

import java.util.concurrent.Callable;

import n1.b0_2;

public final class ResetCallable implements Callable<Object> {
    public final Scope owner;
    public final int value;

    public ResetCallable(Scope scope, int i) {
        this.owner = scope;
        this.value = i;
    }

    @Override
    public final Object call() {
        Scope scope = this.owner;
        // The statement is bound before c() and handed back after k(), whether t() succeeds or
        // throws.
        r1.h_2 statement = ((k.d_2) scope.fallback).c();
        statement.G(this.value, 1);
        ((b0_2) scope.parent).c();
        try {
            statement.t();
            ((b0_2) scope.parent).n();
            return yb.f_2.a;
        } finally {
            ((b0_2) scope.parent).k();
            ((k.d_2) scope.fallback).w(statement);
        }
    }
}
