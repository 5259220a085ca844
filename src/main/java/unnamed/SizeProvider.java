/*
 * Exposes a fraction, an offset and an enabled flag through getters.
 */
package unnamed;

public interface SizeProvider
{
    float getFraction();
    
    boolean isEnabled();
    
    float getOffset();
}
