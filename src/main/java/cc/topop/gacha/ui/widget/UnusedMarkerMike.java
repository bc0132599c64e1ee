/*
 * Declares a final class with an empty body and no behavior.
 */
package cc.topop.gacha.ui.widget;

public final class UnusedMarkerMike {
}
