/*
 * Declares an empty final class with no fields or methods.
 */
package cc.topop.gacha.common.utils;

public final class PayerInfo {
}
