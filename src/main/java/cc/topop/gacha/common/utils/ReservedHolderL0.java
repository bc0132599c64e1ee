/*
 * Declares a final class whose only member, doNothing, has an empty body.
 */
package cc.topop.gacha.common.utils;

public final class ReservedHolderL0 {
    public static void doNothing() { }
}
