/*
 * Shared through INSTANCE; a ignores context, width and height, and b feeds no bytes into the
 * digest it is given.
 */
package app.transform;

import com.bumptech.glide.d_2;

import g3.n_2;

import j3.f0_2;

import java.security.MessageDigest;

/** Transformation that hands the resource back unchanged. */
public final class IdentityTransform implements n_2 {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final f0_2 a(d_2 context, f0_2 resource, int width, int height) {
        return resource;
    }

    @Override
    public final void b(MessageDigest digest) {
    }
}
