/*
 * Mutable holder for one Integer that stays null until a caller sets it.
 */
package unnamed;

public final class ValueHolder2 {
   public Integer value;
}
