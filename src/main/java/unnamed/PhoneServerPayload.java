/*
 * Value holder for a server's display name, base URL, username and password, with equality over
 * all four fields.
 */
package unnamed;

public final class PhoneServerPayload {

  public final String displayName;
  public final String baseUrl;
  public final String username;
  public final String password;

  public PhoneServerPayload(String displayName, String baseUrl, String username, String password) {
    this.displayName = displayName;
    this.baseUrl = baseUrl;
    this.username = username;
    this.password = password;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PhoneServerPayload)) return false;
    PhoneServerPayload payload = (PhoneServerPayload) other;
    // Calls equals on every field of this instance, so each field must be non-null here and in
    // hashCode.
    return displayName.equals(payload.displayName) && baseUrl.equals(payload.baseUrl)
        && username.equals(payload.username) && password.equals(payload.password);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order through HashUtils.combine with 31, then adds
    // password's hash last without a further multiply.
    return password.hashCode() + HashUtils.combine(HashUtils.combine(
            displayName.hashCode() * 31, 31, baseUrl), 31,
        username);
  }

  @Override
  public final String toString() {
    return Html.joinToBuilder("PhoneServerPayload(displayName=", displayName, ", baseUrl=", baseUrl,
            ", username=")
        .append(username).append(", password=").append(password).append(")").toString();
  }
}
