/*
 * Reuses four untyped slots, parent, owner, values and fallback, whose meaning is set by the
 * constructor or caller that fills them, so each method casts them to the types it expects. As a
 * name environment, parent links to an enclosing Scope, owner is an evaluator, values maps names
 * to values and fallback lists names that writes must skip; lookups walk outward through the
 * parents. Other constructors fill the slots with a database and its Event write adapters, with a
 * source plus a lock object and a set, or with a typeface and its metadata list. build() and h()
 * read the slots as builder fields and as the parts of a request.
 */
package app.ads3;

import android.graphics.Typeface;
import android.util.Base64;
import android.util.JsonWriter;

import com.google.android.gms.internal.measurement.n_2;

import e9.h0_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import n1.b0_2;

import ta.e3_2;

import u0.a0_2;
import u0.d0_2;

public final class Scope implements q5.f_2 {
    public Object parent;
    public Object owner;
    public Object values;
    public Object fallback;

    public Scope() {
    }

    public Scope(Object parent, Object owner, Object values, Object fallback) {
        this.parent = parent;
        this.owner = owner;
        this.values = values;
        this.fallback = fallback;
    }

    public final h0_2 build() {
        // Each missing required slot appends its name after a space; if only values is null, the
        // message reads "Missing required properties: name". The fallback slot is optional and may
        // be null.
        String str1 = (Long) this.parent == null ? " baseAddress" : "";
        if (((Long) this.owner) == null) {
            str1 = str1.concat(" size");
        }
        if (((String) this.values) == null) {
            str1 = a3.b_2.o(str1, " name");
        }
        if (str1.isEmpty()) {
            return new h0_2((Long) this.parent, (Long) this.owner, (String) this.values, (String) this.fallback);
        }
        throw new IllegalStateException("Missing required properties:".concat(str1));
    }

    /**
     * The copy is a fresh child scope with this one as its parent and the same evaluator, so names
     * it defines do not appear here.
     */
    public final Scope copy() {
        return new Scope(this, (g4.g_2) this.owner);
    }

    public final n_2 apply(n_2 value) {
        return ((g4.g_2) this.owner).k(this, value);
    }

    // Evaluates each statement in order and stops early on a control-flow result.
    public final n_2 evaluate(com.google.android.gms.internal.measurement.d_2 statements) {
        // Starting from n_2.k means an empty statement list returns that value. Otherwise the
        // result of the last statement evaluated is returned, including a control-flow result that
        // stopped the loop.
        n_2 result = n_2.k;
        Iterator it = statements.v();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            result = ((g4.g_2) this.owner).k(this, statements.t(num.intValue()));
            if (result instanceof com.google.android.gms.internal.measurement.f_2) break;
        }
        return result;
    }

    /**
     * The nearest definition wins: this scope is checked first, then each enclosing scope. A name
     * that is defined nowhere throws IllegalArgumentException.
     */
    public final n_2 get2(String str) {
        if (((Map<String, n_2>) this.values).containsKey(str)) {
            return (n_2) ((Map<String, n_2>) this.values).get(str);
        }
        Scope scope = (Scope) this.parent;
        if (scope != null) {
            return scope.get2(str);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", str));
    }

    public final boolean contains(String str) {
        if (((Map<String, n_2>) this.values).containsKey(str)) {
            return true;
        }
        Scope scope = (Scope) this.parent;
        if (scope != null) {
            return scope.contains(str);
        }
        return false;
    }

    /**
     * Writes only to this scope. A name listed in fallback is left unchanged, and a null value
     * removes the local binding, so later lookups fall through to the enclosing scopes.
     */
    public final void put2(String str, n_2 value) {
        if (((Map<String, n_2>) this.fallback).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((Map<String, n_2>) this.values).remove(str);
            return;
        }
        ((Map<String, n_2>) this.values).put(str, value);
    }

    // Assigns to the enclosing scope that already defines the name, else to this one.
    public final void putInherited(String str, n_2 value) {
        // The walk outward happens only when this scope lacks the name, so a local definition
        // shadows any outer ones. The fallback and null rules then apply at whichever scope does
        // the write.
        if (!((Map<String, n_2>) this.values).containsKey(str)) {
            Scope scope = (Scope) this.parent;
            if (scope != null && scope.contains(str)) {
                ((Scope) this.parent).putInherited(str, value);
                return;
            }
        }
        if (((Map<String, n_2>) this.fallback).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((Map<String, n_2>) this.values).remove(str);
            return;
        }
        ((Map<String, n_2>) this.values).put(str, value);
    }

    @Override
    public final void h(JsonWriter jsonWriter) throws IOException {
        String uri = (String) this.parent;
        String verb = (String) this.owner;
        Map map = (Map) this.values;
        byte[] body = (byte[]) this.fallback;
        Object defaults = q5.g_2.b;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(uri);
        jsonWriter.name("verb").value(verb);
        jsonWriter.endObject();
        q5.g_2.e(jsonWriter, map);
        if (body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(body, 0));
        }
        jsonWriter.endObject();
    }

    public Scope(Scope scope, g4.g_2 evaluator) {
        // A child scope starts with empty maps, so it defines nothing of its own until something
        // is written to it.
        this.values = new HashMap();
        this.fallback = new HashMap();
        this.parent = scope;
        this.owner = evaluator;
    }

    /**
     * In this layout parent is the database, values holds the mode-0 update adapter and fallback
     * the delete adapter, and CallableTask.execute reads these back by slot.
     */
    public Scope(b0_2 roomDatabase) {
        this.parent = roomDatabase;
        this.owner = new l2.b_2(this, roomDatabase, 7);
        this.values = new EventWriteAdapter(roomDatabase, 0);
        this.fallback = new EventWriteAdapter(roomDatabase, 1);
    }

    public Scope(e3_2 source) {
        this.fallback = source;
        this.parent = new Object();
        this.owner = new HashSet<>();
    }

    // Builds the codepoint table and lookup structure from the metadata list.
    public Scope(Typeface typeface, v0.b_2 metadataList) {
        this.fallback = typeface;
        this.parent = metadataList;
        this.values = new a0_2(1024);
        v0.c_2 list = (v0.b_2) this.parent;
        int listOffset = list.a(6);
        int i = 0;
        // The count is 0 when the field at slot 6 is absent, that is when its offset is 0. It is
        // read twice: once to size the array and once to bound the loop.
        int count = listOffset != 0 ? ((ByteBuffer) list.d).getInt(list.a + listOffset + ((ByteBuffer) list.d).getInt(listOffset + list.a)) : 0;
        // Each entry gets two chars, enough for a surrogate pair, so entry i's codepoint is
        // written starting at i*2; a codepoint from the basic plane fills only the first char.
        this.owner = new char[count * 2];
        v0.c_2 list2 = (v0.b_2) this.parent;
        int listOffset2 = list2.a(6);
        int count2 = listOffset2 != 0 ? ((ByteBuffer) list2.d).getInt(listOffset2 + list2.a + ((ByteBuffer) list2.d).getInt(listOffset2 + list2.a)) : 0;
        while (i < count2) {
            d0_2 metadata = new d0_2(this, i);
            v0.c_2 table = metadata.c();
            int codepointOffset = table.a(4);
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) table.d).getInt(codepointOffset + table.a) : 0, (char[]) this.owner, i * 2);
            // A length of 0 or less fails the check with its message before the entry is added.
            // Otherwise the entry is added over the range 0 to length-1.
            int length = metadata.b();
            m6.a_2.c("invalid metadata codepoint length", length > 0);
            ((a0_2) this.values).a(metadata, 0, length - 1);
            i++;
        }
    }
}
