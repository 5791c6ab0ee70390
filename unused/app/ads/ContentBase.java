/*
 * Final class adding no members of its own; everything comes from f5.b_2.
 */
package app.ads;

public final class ContentBase extends f5.b_2 {
}
