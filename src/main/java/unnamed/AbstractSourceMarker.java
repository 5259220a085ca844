/*
 * Abstract base for SourceMarker implementations that adds no state or behaviour beyond a
 * no-argument constructor.
 */
package unnamed;

public abstract class AbstractSourceMarker implements SourceMarker {

   public AbstractSourceMarker() {
   }
}
