/*
 * Value holder around a possibly null HttpResponse, with equality, hash and string form derived
 * from that one field.
 */
package unnamed;

public final class WriteResult {
    public final HttpResponse response;

    public WriteResult(HttpResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WriteResult) {
                HttpResponse httpResponse = ((WriteResult) obj).response;
                // Two results are equal when SubsonicUtils.equalsNullable accepts their responses;
                // identity is checked first, above.
                if (SubsonicUtils.equalsNullable(this.response, httpResponse)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        HttpResponse httpResponse = this.response;
        if (httpResponse != null) {
            return httpResponse.hashCode();
        }
        // A null response hashes to 0, so results that both wrap null hash alike.
        return 0;
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }
}
