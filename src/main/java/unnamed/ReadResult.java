/*
 * Wraps an HTTP response as a read result whose equality and hash depend only on that response.
 */
package unnamed;

public final class ReadResult {
   public final HttpResponse response;

   public ReadResult(HttpResponse response) {
      this.response = response;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ReadResult) {
            ReadResult result = (ReadResult)other;
            // Two results are equal when ResultCompat.equals accepts their responses.
            if (ResultCompat.equals(this.response, result.response)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      HttpResponse response = this.response;
      int hash;
      // A null response hashes to 0.
      if (response != null) {
         hash = response.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      // No request is held, so the text always prints request=null and renders only the response.
      StringBuilder builder = new StringBuilder("ReadResult(request=");
      builder.append((Object)null);
      builder.append(", response=");
      builder.append(this.response);
      builder.append(')');
      return builder.toString();
   }
}
