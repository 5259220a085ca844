/*
 * Checked exception for a failed audio output write; it keeps the numeric error code and whether
 * the failure is recoverable as public fields.
 */
package unnamed;

public final class AudioOutputWriteException extends Exception {
    public final boolean isRecoverable;
    public final int errorCode;
    
    public AudioOutputWriteException(int errorCode, boolean isRecoverable) {
        super(ComposeLaunch.withSuffix("AudioOutput write failed: ", errorCode));
        this.isRecoverable = isRecoverable;
        this.errorCode = errorCode;
    }
}
