/*
 * A modifier node that hands each ra1 result straight to its content callback.
 */
package unnamed;

public final class DrawingNode extends ModifierNode implements ResultListener2 {
   public gi0 content;

   @Override
   public final void onResult(ra1 input) {
      this.content.f(input);
   }
}
