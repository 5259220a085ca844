/*
 * Checked exception carrying a ResponseInfo along with either a wrapped cause or a message.
 */
package unnamed;

public final class LoadException extends Exception {

  public final ResponseInfo response;

  public LoadException(Exception exception, ResponseInfo response) {
    super(exception);
    this.response = response;
  }

  public LoadException(String message, ResponseInfo response) {
    super(message);
    this.response = response;
  }
}
